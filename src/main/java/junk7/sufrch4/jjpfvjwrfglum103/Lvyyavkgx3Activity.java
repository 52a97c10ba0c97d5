/*
 * Runs validateInput over two fixed flags, a float and a long before inflating the layout.
 * validateInput returns true for every combination, so it rejects no input, not even a NaN step.
 */
package junk7.sufrch4.jjpfvjwrfglum103;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Lvyyavkgx3Activity extends Activity {

    public static boolean validateInput(boolean next, float step, boolean next2, long hex) {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        boolean next = false;
        float step = 0.8116619F;
        boolean next2 = true;
        long hex = 2432145936354541024L;

        validateInput(next, step, next2, hex);

        setContentView(R.layout.junk7_sufrch4_jjpfvjwrfglum103_activity_lvyyavkgx3);
    }
}
