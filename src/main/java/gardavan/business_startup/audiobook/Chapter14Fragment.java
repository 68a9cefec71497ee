/*
 * Declares chapter 14's dialog: ChapterFragment shows number 14 and plays raw chapter14 audio.
 */
package gardavan.business_startup.audiobook;

public class Chapter14Fragment extends ChapterFragment {
    public Chapter14Fragment() {
        super(14, R.raw.chapter14);
    }
}
