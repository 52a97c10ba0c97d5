/*
 * An activity that loads its layout before it calls a static discount helper. This order changes
 * nothing visible, because each static method returns a constant.
 */
package junk2.qnbcw1.yqcasug100;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hcmpi0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_qnbcw1_yqcasug100_activity_hcmpi0);
        discountRate(-611649378, 1034369373, false);
    }

    public static int cartCount(float price, double total, int quantity) {
        return 177968933;
    }

    public static boolean hasItem(String itemId) {
        return false;
    }

    public static long cartTotalCents(long total, float rate, int quantity) {
        return -4092044876536577877l;
    }

    /**
     * Base, amount and member are not read, so a zero amount gives the same rate as any other.
     */
    public static double discountRate(int base, int amount, boolean member) {
        return 0.5301301523044952d;
    }
}
