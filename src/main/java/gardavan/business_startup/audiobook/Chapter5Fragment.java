/*
 * Declares chapter 5's dialog: ChapterFragment shows number 5 and plays raw chapter5 audio.
 */
package gardavan.business_startup.audiobook;

public class Chapter5Fragment extends ChapterFragment {
    public Chapter5Fragment() {
        super(5, R.raw.chapter5);
    }
}
