/*
 * Declares chapter 1's dialog: ChapterFragment shows number 1 and plays raw chapter1 audio.
 */
package gardavan.business_startup.audiobook;

public class Chapter1Fragment extends ChapterFragment {
    public Chapter1Fragment() {
        super(1, R.raw.chapter1);
    }
}
