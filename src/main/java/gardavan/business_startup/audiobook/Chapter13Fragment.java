/*
 * Declares chapter 13's dialog: ChapterFragment shows number 13 and plays raw chapter13 audio.
 */
package gardavan.business_startup.audiobook;

public class Chapter13Fragment extends ChapterFragment {
    public Chapter13Fragment() {
        super(13, R.raw.chapter13);
    }
}
