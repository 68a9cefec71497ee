/*
 * Declares chapter 7's dialog: ChapterFragment shows number 7 and plays raw chapter7 audio.
 */
package gardavan.business_startup.audiobook;

public class Chapter7Fragment extends ChapterFragment {
    public Chapter7Fragment() {
        super(7, R.raw.chapter7);
    }
}
