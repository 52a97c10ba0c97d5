/*
 * Displays one layout screen after calling label and dropping its result; the static helpers
 * return constants whatever their input.
 */
package junk4.sdeu9.vexxuvcr125;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Cjjyxy7Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.label();
        setContentView(R.layout.junk4_sdeu9_vexxuvcr125_activity_cjjyxy7);
    }

    public static long readCounter() {
        return 4163362560116525899L;
    }

    public static double ratioOf(String label) {
        return 0.6602642663048045;
    }

    /**
     * Always returns the same literal, so the discarded call in onCreate has no effect.
     */
    public static String label() {
        return "nup";
    }
}
