/*
 * Shows one screen: onCreate calls hashKey, then inflates its layout.
 */
package junk4.wyj4.kqkkoclyphfdhn60;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Sgigr2Activity extends Activity {
    /**
     * key is never read, so case sensitivity, an empty string or null all give the same long.
     */
    public static long hashKey(boolean caseSensitive, String key) { return -7646853863706833015L; }
    public static double computeFee(boolean discounted, String currency, long amount, int quantity) { return 0.6531023608862538; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey(true, "att");
        setContentView(R.layout.junk4_wyj4_kqkkoclyphfdhn60_activity_sgigr2);
    }

}
