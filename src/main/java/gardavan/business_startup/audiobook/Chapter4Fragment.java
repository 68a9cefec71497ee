/*
 * Declares chapter 4's dialog: ChapterFragment shows number 4 and plays raw chapter4 audio.
 */
package gardavan.business_startup.audiobook;

public class Chapter4Fragment extends ChapterFragment {
    public Chapter4Fragment() {
        super(4, R.raw.chapter4);
    }
}
