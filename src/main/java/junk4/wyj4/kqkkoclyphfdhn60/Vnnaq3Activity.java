/*
 * Shows one screen: onCreate calls currentStamp before inflating its layout. currentStamp and
 * clearCache are declared below onCreate, which Java allows for static methods.
 */
package junk4.wyj4.kqkkoclyphfdhn60;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vnnaq3Activity extends Activity {
    public static long seedFrom(int base, double noise, String salt) { return 2924710340241514985L; }
    public static boolean isEmptyText(String text) { return false; }
    public static double roundValue(double value) { return 0.09954187778857138; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentStamp();
        setContentView(R.layout.junk4_wyj4_kqkkoclyphfdhn60_activity_vnnaq3);
    }

    /**
     * Returns a fixed long and does not read the system clock, so repeated calls never advance.
     */
    public static long currentStamp() { return 4518609242247498652L; }
    /**
     * The body is empty, so calling it has no effect.
     */
    public static void clearCache() { }
}
