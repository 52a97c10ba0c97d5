/*
 * Activity that calls a no-argument static helper returning a fixed long, then inflates its
 * layout.
 */
package junk7.mg7.vxjpobqasogcli30;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Iefqcr9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readLongValue();

        setContentView(R.layout.junk7_mg7_vxjpobqasogcli30_activity_iefqcr9);
    }

    /**
     * Takes no input, so every call yields the same long.
     */
    public static long readLongValue() {
        return -7663966384148627006L;
    }
}
