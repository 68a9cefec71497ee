package gardavan.business_startup.audiobook;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores one boolean under "ButtonMem4" in private file "filename4". Reads return false
 * until a value is saved.
 */
public class SharedPref4 {

    SharedPreferences mySharedPref4;

    public SharedPref4(Context context) {
        this.mySharedPref4 = context.getSharedPreferences("filename4", Context.MODE_PRIVATE);
    }

    public void setButtonMemState(boolean isChecked) {
        SharedPreferences.Editor editor = mySharedPref4.edit();
        editor.putBoolean("ButtonMem4", isChecked);
        editor.commit();
    }

    public Boolean loadButtonMemState() {
        return mySharedPref4.getBoolean("ButtonMem4", false);
    }

}
