/*
 * Displays one layout screen after calling baseRate and discarding its constant float.
 */
package junk4.sdeu9.vexxuvcr125;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Pudvmjcru8Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.baseRate();
        setContentView(R.layout.junk4_sdeu9_vexxuvcr125_activity_pudvmjcru8);
    }

    /**
     * Returns false for every input, so no argument affects the outcome.
     */
    public static boolean isArmed(boolean idx, float endpoint, long continuation) {
        return false;
    }

    public static float baseRate() {
        return 0.6825533F;
    }
}
