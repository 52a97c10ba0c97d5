/*
 * An activity whose onCreate calls a static width helper, then loads its layout. The menu helpers
 * return fixed counts, costs, keys and widths, and selectMenu has no body.
 */
package junk2.vfe4.caadansmuub21;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Oitmfo5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        menuWidth();
        setContentView(R.layout.junk2_vfe4_caadansmuub21_activity_oitmfo5);
    }

    public static int menuItemCount(long menuId, int limit) {
        return 644073871;
    }

    public static void selectMenu(int index) {
    }

    /**
     * Price, tax, quantity and the discount flag are not read, so every order gives the same cost.
     */
    public static long menuCost(boolean discounted, int quantity, double price, double tax) {
        return -4974300552574028497l;
    }

    public static long menuKey() {
        return 945627090132359471l;
    }

    public static double menuWidth() {
        return 0.2235017527974832d;
    }
}
