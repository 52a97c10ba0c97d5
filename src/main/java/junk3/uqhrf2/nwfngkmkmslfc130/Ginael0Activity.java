/*
 * Activity that inflates its layout and then calls isAvailable, dropping its constant false
 * result.
 */
package junk3.uqhrf2.nwfngkmkmslfc130;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ginael0Activity extends Activity {

    /**
     * The body is empty, so the arguments have no effect.
     */
    public static void applyFilter(boolean skip, double bias, float gain) {

    }

    public Ginael0Activity() {

    }

    /**
     * Returns false on every call.
     */
    public static boolean isAvailable() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_uqhrf2_nwfngkmkmslfc130_activity_ginael0);

        Ginael0Activity.isAvailable();
    }



}
