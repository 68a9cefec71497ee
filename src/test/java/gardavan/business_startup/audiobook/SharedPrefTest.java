/*
 * Checks nine SharedPref classes by reflection: the plain name, and suffixes 2 to 9 on it. Each
 * class needs a Context constructor plus loadButtonMemState and setButtonMemState methods. For
 * each class in turn, the test checks that all read false, sets that one true, and checks that
 * only it reads true. It then sets it back to false.
 */
package gardavan.business_startup.audiobook;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefTest {
    private static final String[] SUFFIXES = {"", "2", "3", "4", "5", "6", "7", "8", "9"};

    /**
     * Builds a new instance on every call, so a matching load shows the value was stored, not just
     * held in the object.
     */
    private static Object pref(String suffix) throws Exception {
        return Class.forName("gardavan.business_startup.audiobook.SharedPref" + suffix)
                .getConstructor(Context.class).newInstance(RuntimeEnvironment.getApplication());
    }

    private static Object load(Object pref) throws Exception {
        return pref.getClass().getMethod("loadButtonMemState").invoke(pref);
    }

    /** Saving true in one of them leaves the others false, and a new instance reads it back. */
    @Test
    public void eachSavesAndLoadsItsOwnBooleanWithoutTouchingTheOthers() throws Exception {
        for (String saved : SUFFIXES) {
            for (String suffix : SUFFIXES) {
                assertEquals(false, load(pref(suffix)));
            }
            Object pref = pref(saved);
            pref.getClass().getMethod("setButtonMemState", boolean.class).invoke(pref, true);
            for (String suffix : SUFFIXES) {
                assertEquals("SharedPref" + suffix + " after SharedPref" + saved + " saved",
                        suffix.equals(saved), load(pref(suffix)));
            }
            // Resets to false so that the next round's first check, that all read false, holds.
            pref.getClass().getMethod("setButtonMemState", boolean.class).invoke(pref, false);
        }
    }
}
