package gardavan.business_startup.audiobook;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores one boolean under "ButtonMem6" in file "filename6". Mode 0 is private. Reads return false
 * until a value is saved.
 */
public class SharedPref6 {

    SharedPreferences mySharedPref6;

    public SharedPref6(Context context) {
        this.mySharedPref6 = context.getSharedPreferences("filename6", 0);
    }

    public void setButtonMemState(boolean isChecked) {
        SharedPreferences.Editor editor = mySharedPref6.edit();
        editor.putBoolean("ButtonMem6", isChecked);
        editor.commit();
    }

    public Boolean loadButtonMemState() {
        Boolean buttonState = mySharedPref6.getBoolean("ButtonMem6", false);
        return buttonState;
    }

}
