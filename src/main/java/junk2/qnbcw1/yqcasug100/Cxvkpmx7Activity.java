/*
 * An activity whose onCreate calls a static rate lookup that returns a fixed double, then loads
 * its layout after the required super.onCreate call.
 */
package junk2.qnbcw1.yqcasug100;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Cxvkpmx7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadRate();
        setContentView(R.layout.junk2_qnbcw1_yqcasug100_activity_cxvkpmx7);
    }

    public static double loadRate() {
        return 0.536368766357169d;
    }
}
