/*
 * Calls a discount setter that stores nothing, then sets a fixed layout. The tax, weight and price
 * helpers return constants that do not depend on their arguments.
 */
package junk1.wijvt4.gxehvh120;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bmsntgsr5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDiscount(0.06513369F, 4318663113752813991L);
        setContentView(R.layout.junk1_wijvt4_gxehvh120_activity_bmsntgsr5);
    }
    public static void setDiscount(float rate, long id) {}

    public static float taxRate(double amount) {
        return 0.025974154F;
    }

    public static float shippingWeight() {
        return 0.30322033F;
    }

    /**
     * Returns the same string for any price, including negative values or NaN.
     */
    public static String formatPrice(double price) {
        return "nxwtsjhrm";
    }

}
