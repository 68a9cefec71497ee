/*
 * Persists one boolean under key "ButtonMem" in a private preferences file named "filename";
 * loadButtonMemState returns false until setButtonMemState stores a value.
 */
package gardavan.business_startup.audiobook;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref {

    SharedPreferences mySharedPref;

    public SharedPref(Context context) {
        this.mySharedPref = context.getSharedPreferences("filename", Context.MODE_PRIVATE);
    }

    // saves the button state
    public void setButtonMemState(boolean isChecked) {

        SharedPreferences.Editor editor = mySharedPref.edit();
        editor.putBoolean("ButtonMem", isChecked);
        // commit writes to disk synchronously on the calling thread.
        editor.commit();
    }

    // loads the saved button state
    public Boolean loadButtonMemState() {

        return mySharedPref.getBoolean("ButtonMem", false);

    }

}
