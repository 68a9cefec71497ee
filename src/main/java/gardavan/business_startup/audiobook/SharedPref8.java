package gardavan.business_startup.audiobook;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores one boolean under "ButtonMem8" in file "filename8". Mode 0 is private. Reads return false
 * until a value is saved.
 */
public class SharedPref8 {

    SharedPreferences mySharedPref8;

    public SharedPref8(Context context) {
        this.mySharedPref8 = context.getSharedPreferences("filename8", 0);
    }

    public void setButtonMemState(boolean isChecked) {
        SharedPreferences.Editor editor = mySharedPref8.edit();
        editor.putBoolean("ButtonMem8", isChecked);
        editor.commit();
    }

    public Boolean loadButtonMemState() {
        Boolean buttonState = mySharedPref8.getBoolean("ButtonMem8", false);
        return buttonState;
    }

}
