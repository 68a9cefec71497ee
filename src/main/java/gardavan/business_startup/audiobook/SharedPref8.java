package gardavan.business_startup.audiobook;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores one boolean under "ButtonMem8" in private file "filename8". Reads return false
 * until a value is saved.
 */
public class SharedPref8 {

    SharedPreferences mySharedPref8;

    public SharedPref8(Context context) {
        this.mySharedPref8 = context.getSharedPreferences("filename8", Context.MODE_PRIVATE);
    }

    public void setButtonMemState(boolean isChecked) {
        SharedPreferences.Editor editor = mySharedPref8.edit();
        editor.putBoolean("ButtonMem8", isChecked);
        editor.commit();
    }

    public Boolean loadButtonMemState() {
        return mySharedPref8.getBoolean("ButtonMem8", false);
    }

}
