/*
 * Declares chapter 16's dialog: ChapterFragment shows number 16 and plays raw chapter16 audio.
 */
package gardavan.business_startup.audiobook;

public class Chapter16Fragment extends ChapterFragment {
    public Chapter16Fragment() {
        super(16, R.raw.chapter16);
    }
}
