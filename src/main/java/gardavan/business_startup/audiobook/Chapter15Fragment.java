/*
 * Declares chapter 15's dialog: ChapterFragment shows number 15 and plays raw chapter15 audio.
 */
package gardavan.business_startup.audiobook;

public class Chapter15Fragment extends ChapterFragment {
    public Chapter15Fragment() {
        super(15, R.raw.chapter15);
    }
}
