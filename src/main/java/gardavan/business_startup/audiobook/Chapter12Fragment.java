/*
 * Declares chapter 12's dialog: ChapterFragment shows number 12 and plays raw chapter12 audio.
 */
package gardavan.business_startup.audiobook;

public class Chapter12Fragment extends ChapterFragment {
    public Chapter12Fragment() {
        super(12, R.raw.chapter12);
    }
}
