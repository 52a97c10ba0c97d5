/*
 * Calls readCount, ignoring its result, then inflates the Activity's layout. logValue has an empty
 * body.
 */
package junk6.xyan7.bpxsph23;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Gqvrkcnjx6Activity extends Activity {

    public static int readCount() {
        return -379403014;
    }

    /**
     * title is accepted but not used.
     */
    public static void logValue(double title) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCount();
        setContentView(R.layout.junk6_xyan7_bpxsph23_activity_gqvrkcnjx6);
    }
}
