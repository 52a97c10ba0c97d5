package junk2.qnbcw1.yqcasug100;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Pgpnxdf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        orderWeight(2069428223, 0.95205224f);
        setContentView(R.layout.junk2_qnbcw1_yqcasug100_activity_pgpnxdf2);
    }

    /**
     * Neither orderId nor weight affects the result, and onCreate drops the returned value.
     */
    public static double orderWeight(int orderId, float weight) {
        return 0.6484028021024905d;
    }
}
