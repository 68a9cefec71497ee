/*
 * Persists one boolean under key "ButtonMem2" in a private preferences file named "filename2";
 * loadButtonMemState returns false until setButtonMemState stores a value.
 */
package gardavan.business_startup.audiobook;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref2 {

    SharedPreferences mySharedPref2;

    public SharedPref2(Context context) {
        this.mySharedPref2 = context.getSharedPreferences("filename2", Context.MODE_PRIVATE);
    }

    // saves the button state
    public void setButtonMemState(boolean isChecked) {

        SharedPreferences.Editor editor = mySharedPref2.edit();
        editor.putBoolean("ButtonMem2", isChecked);
        // commit writes to disk synchronously on the calling thread.
        editor.commit();
    }

    // loads the saved button state
    public Boolean loadButtonMemState() {

        return mySharedPref2.getBoolean("ButtonMem2", false);

    }

}
