/*
 * Declares chapter 2's dialog: ChapterFragment shows number 2 and plays raw chapter2 audio.
 */
package gardavan.business_startup.audiobook;

public class Chapter2Fragment extends ChapterFragment {
    public Chapter2Fragment() {
        super(2, R.raw.chapter2);
    }
}
