/*
 * Declares chapter 18's dialog: ChapterFragment shows number 18 and plays raw chapter18 audio.
 */
package gardavan.business_startup.audiobook;

public class Chapter18Fragment extends ChapterFragment {
    public Chapter18Fragment() {
        super(18, R.raw.chapter18);
    }
}
