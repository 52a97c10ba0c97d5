/*
 * Activity that inflates its layout and then calls getFactor with a literal width, discarding the
 * result; the other static helpers return fixed values, or do nothing in the case of setWeight.
 */
package junk3.vf2.soevirkgw81;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ytarbg10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_vf2_soevirkgw81_activity_ytarbg10);

        Ytarbg10Activity.getFactor(573052214);
    }

    /**
     * False for any alpha and beta, so no pair is treated as within range.
     */
    public static boolean isWithinRange(double alpha, double beta)   {
        return false;
    }

    public static long getStamp(double salt) {
        return -1327864021058142722L;
    }

    public static double getFactor(int width) {
        return 0.3135451042062365;
    }

    public static void setWeight(double power) {

    }

    public Ytarbg10Activity() {
        super();
    }

    /**
     * Returns one int whatever shift, power and size are.
     */
    public static int sumSlots(long shift, double power, int size) {
        return 1476911684;
    }


}
