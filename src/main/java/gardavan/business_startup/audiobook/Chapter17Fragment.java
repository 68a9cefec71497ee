/*
 * Declares chapter 17's dialog: ChapterFragment shows number 17 and plays raw chapter17 audio.
 */
package gardavan.business_startup.audiobook;

public class Chapter17Fragment extends ChapterFragment {
    public Chapter17Fragment() {
        super(17, R.raw.chapter17);
    }
}
