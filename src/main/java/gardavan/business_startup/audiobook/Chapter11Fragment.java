/*
 * Declares chapter 11's dialog: ChapterFragment shows number 11 and plays raw chapter11 audio.
 */
package gardavan.business_startup.audiobook;

public class Chapter11Fragment extends ChapterFragment {
    public Chapter11Fragment() {
        super(11, R.raw.chapter11);
    }
}
