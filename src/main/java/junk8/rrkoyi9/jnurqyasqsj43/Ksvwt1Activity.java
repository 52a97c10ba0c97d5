/*
 * Shows one layout-backed screen; onCreate calls isAuthorized with fixed arguments, ignores the
 * answer, then sets the content view.
 */
package junk8.rrkoyi9.jnurqyasqsj43;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ksvwt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAuthorized(-1949786324198055979l,"argjab");
        setContentView(R.layout.junk8_rrkoyi9_jnurqyasqsj43_activity_ksvwt1);
    }

    public static float getFee(){
        return 0.32197267f;
    }

    /**
     * Returns true for every input; no argument is checked.
     */
    public static boolean isAuthorized(long dummy1,String dummy2){
        return true;
    }

    public static long getSessionId(){
        return -8827314040271102389l;
    }
}
