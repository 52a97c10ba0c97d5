/*
 * Shows one layout-backed screen after a computeId call whose result is discarded.
 */
package junk8.rg8.fwijpjtecxws42;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Iveso0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeId(0.49309549101073713d);
        setContentView(R.layout.junk8_rg8_fwijpjtecxws42_activity_iveso0);
    }

    /**
     * Returns the same fixed long for any input; its argument is never read.
     */
    public static long computeId(double dummy1){
        return 352460977100130196l;
    }
}
