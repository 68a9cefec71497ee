/*
 * Declares chapter 9's dialog: ChapterFragment shows number 9 and plays raw chapter9 audio.
 */
package gardavan.business_startup.audiobook;

public class Chapter9Fragment extends ChapterFragment {
    public Chapter9Fragment() {
        super(9, R.raw.chapter9);
    }
}
