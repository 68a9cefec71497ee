package gardavan.business_startup.audiobook;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores one boolean under "ButtonMem9" in private file "filename9". Reads return false
 * until a value is saved.
 */
public class SharedPref9 {

    SharedPreferences mySharedPref9;

    public SharedPref9(Context context) {
        this.mySharedPref9 = context.getSharedPreferences("filename9", Context.MODE_PRIVATE);
    }

    public void setButtonMemState(boolean isChecked) {
        SharedPreferences.Editor editor = mySharedPref9.edit();
        editor.putBoolean("ButtonMem9", isChecked);
        editor.commit();
    }

    public Boolean loadButtonMemState() {
        return mySharedPref9.getBoolean("ButtonMem9", false);
    }

}
