/*
 * Declares chapter 6's dialog: ChapterFragment shows number 6 and plays raw chapter6 audio.
 */
package gardavan.business_startup.audiobook;

public class Chapter6Fragment extends ChapterFragment {
    public Chapter6Fragment() {
        super(6, R.raw.chapter6);
    }
}
