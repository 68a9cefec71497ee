package gardavan.business_startup.audiobook;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores one boolean under "ButtonMem6" in private file "filename6". Reads return false
 * until a value is saved.
 */
public class SharedPref6 {

    SharedPreferences mySharedPref6;

    public SharedPref6(Context context) {
        this.mySharedPref6 = context.getSharedPreferences("filename6", Context.MODE_PRIVATE);
    }

    public void setButtonMemState(boolean isChecked) {
        SharedPreferences.Editor editor = mySharedPref6.edit();
        editor.putBoolean("ButtonMem6", isChecked);
        editor.commit();
    }

    public Boolean loadButtonMemState() {
        return mySharedPref6.getBoolean("ButtonMem6", false);
    }

}
