package gardavan.business_startup.audiobook;

/**
 * One row of the chapter list: its image and two texts, bound by TipAdapter.
 */
public class TipItem {
    private int mImageResource;
    private String mText1;
    private String mText2;

    public TipItem(int imageResource, String text1, String text2) {
        mImageResource = imageResource;
        mText1 = text1;
        mText2 = text2;
    }

    public int getImageResource() {
        return mImageResource;
    }

    public String getText1() {
        return mText1;
    }

    public String getText2() {
        return mText2;
    }
}
