/*
 * Calls computeStamp, which takes no arguments and returns a constant long, then sets the
 * activity's only layout in onCreate.
 */
package junk3.nmtx4.oroklchbegnv5;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Lsjcqnl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp();
        setContentView(R.layout.junk3_nmtx4_oroklchbegnv5_activity_lsjcqnl0);
    }
public static long computeStamp() {return -8136608405461739068L;}

}
