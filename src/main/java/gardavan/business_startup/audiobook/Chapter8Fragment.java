/*
 * Declares chapter 8's dialog: ChapterFragment shows number 8 and plays raw chapter8 audio.
 */
package gardavan.business_startup.audiobook;

public class Chapter8Fragment extends ChapterFragment {
    public Chapter8Fragment() {
        super(8, R.raw.chapter8);
    }
}
