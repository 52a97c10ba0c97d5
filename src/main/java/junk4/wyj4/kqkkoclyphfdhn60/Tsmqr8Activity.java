/*
 * Shows one screen: onCreate inflates its layout first, then calls readBalance. The helpers take
 * no shared state and each returns a fixed value or does nothing.
 */
package junk4.wyj4.kqkkoclyphfdhn60;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tsmqr8Activity extends Activity {
    public static double readBalance() { return 0.8838040665674217; }
    public static boolean hasPendingItems() { return false; }
    /**
     * The body is empty, so retries is never looped over and size is not allocated.
     */
    public static void flushBuffer(long size, double ratio, int retries) { }
    public static String formatPrice(double amount, boolean rounded, double tax, double discount) { return "jqnpvyfry"; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wyj4_kqkkoclyphfdhn60_activity_tsmqr8);
        readBalance();
    }

}
