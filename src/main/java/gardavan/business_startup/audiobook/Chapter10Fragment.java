/*
 * Declares chapter 10's dialog: ChapterFragment shows number 10 and plays raw chapter10 audio.
 */
package gardavan.business_startup.audiobook;

public class Chapter10Fragment extends ChapterFragment {
    public Chapter10Fragment() {
        super(10, R.raw.chapter10);
    }
}
