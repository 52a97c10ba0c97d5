/*
 * Screen that calls checkFlags and then inflates its layout; checkFlags is false for every count,
 * seed, flag and ratio, and countSlots returns one fixed negative int for any seed.
 */
package junk7.ywantf7.oyseh82;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bdwrtp8Activity extends Activity {
    public static int countSlots(long seed) {
        int result = -1044359828;
        return result;
    }
    public static boolean checkFlags(int count, long seed, boolean flag, float ratio) {
        boolean result = false;
        return result;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is not kept.
        Bdwrtp8Activity.checkFlags(1633683473, 3150769007435314871L, false, 0.5755955f);
        setContentView(R.layout.junk7_ywantf7_oyseh82_activity_bdwrtp8);
    }
}
