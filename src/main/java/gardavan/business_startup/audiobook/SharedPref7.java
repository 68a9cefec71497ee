package gardavan.business_startup.audiobook;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores one boolean under "ButtonMem7" in private file "filename7". Reads return false
 * until a value is saved.
 */
public class SharedPref7 {

    SharedPreferences mySharedPref7;

    public SharedPref7(Context context) {
        this.mySharedPref7 = context.getSharedPreferences("filename7", Context.MODE_PRIVATE);
    }

    public void setButtonMemState(boolean isChecked) {
        SharedPreferences.Editor editor = mySharedPref7.edit();
        editor.putBoolean("ButtonMem7", isChecked);
        editor.commit();
    }

    public Boolean loadButtonMemState() {
        return mySharedPref7.getBoolean("ButtonMem7", false);
    }

}
