/*
 * An activity whose onCreate checks a payment flag before loading its layout. The flag, fee and
 * tax helpers return fixed values, and clearPayment does nothing.
 */
package junk2.qnbcw1.yqcasug100;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Rwqmi1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isPaid("ampoeqb");
        setContentView(R.layout.junk2_qnbcw1_yqcasug100_activity_rwqmi1);
    }

    public static float paymentFee(long amount) {
        return 0.9242151f;
    }

    public static float taxRate(String region, float amount) {
        return 0.39927655f;
    }

    /**
     * Reports true for every order ID, null included.
     */
    public static boolean isPaid(String orderId) {
        return true;
    }

    public static void clearPayment() {
    }
}
