/*
 * Activity that calls an empty static method with a long, a double and a float, then inflates its
 * layout.
 */
package junk7.mg7.vxjpobqasogcli30;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Woouatue4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyRange(-7867907704657631823L, 0.8730868705797372, 0.44683892F);

        setContentView(R.layout.junk7_mg7_vxjpobqasogcli30_activity_woouatue4);
    }

    /**
     * The body is empty: none of the three values is read or stored.
     */
    public static void applyRange(long number, double amount, float ratio) {
    }
}
