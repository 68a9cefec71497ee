package gardavan.business_startup.audiobook;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores one boolean under "ButtonMem5" in private file "filename5". Reads return false
 * until a value is saved.
 */
public class SharedPref5 {

    SharedPreferences mySharedPref5;

    public SharedPref5(Context context) {
        this.mySharedPref5 = context.getSharedPreferences("filename5", Context.MODE_PRIVATE);
    }

    public void setButtonMemState(boolean isChecked) {
        SharedPreferences.Editor editor = mySharedPref5.edit();
        editor.putBoolean("ButtonMem5", isChecked);
        editor.commit();
    }

    public Boolean loadButtonMemState() {
        return mySharedPref5.getBoolean("ButtonMem5", false);
    }

}
