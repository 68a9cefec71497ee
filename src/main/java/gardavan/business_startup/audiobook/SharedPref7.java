package gardavan.business_startup.audiobook;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores one boolean under "ButtonMem7" in file "filename7". Mode 0 is private. Reads return false
 * until a value is saved.
 */
public class SharedPref7 {

    SharedPreferences mySharedPref7;

    public SharedPref7(Context context) {
        this.mySharedPref7 = context.getSharedPreferences("filename7", 0);
    }

    public void setButtonMemState(boolean isChecked) {
        SharedPreferences.Editor editor = mySharedPref7.edit();
        editor.putBoolean("ButtonMem7", isChecked);
        editor.commit();
    }

    public Boolean loadButtonMemState() {
        Boolean buttonState = mySharedPref7.getBoolean("ButtonMem7", false);
        return buttonState;
    }

}
