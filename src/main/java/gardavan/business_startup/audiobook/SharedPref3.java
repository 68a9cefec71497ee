package gardavan.business_startup.audiobook;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores one boolean under "ButtonMem3" in private file "filename3". Reads return false
 * until a value is saved.
 */
public class SharedPref3 {

    SharedPreferences mySharedPref3;

    public SharedPref3(Context context) {
        this.mySharedPref3 = context.getSharedPreferences("filename3", Context.MODE_PRIVATE);
    }

    public void setButtonMemState(boolean isChecked) {
        SharedPreferences.Editor editor = mySharedPref3.edit();
        editor.putBoolean("ButtonMem3", isChecked);
        editor.commit();
    }

    public Boolean loadButtonMemState() {
        return mySharedPref3.getBoolean("ButtonMem3", false);
    }

}
