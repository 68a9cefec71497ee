/*
 * Declares chapter 3's dialog: ChapterFragment shows number 3 and plays raw chapter3 audio.
 */
package gardavan.business_startup.audiobook;

public class Chapter3Fragment extends ChapterFragment {
    public Chapter3Fragment() {
        super(3, R.raw.chapter3);
    }
}
