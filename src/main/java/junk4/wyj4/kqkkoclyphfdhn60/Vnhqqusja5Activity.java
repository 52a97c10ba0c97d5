/*
 * Shows one screen: onCreate inflates its layout, then calls ratioOf.
 */
package junk4.wyj4.kqkkoclyphfdhn60;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vnhqqusja5Activity extends Activity {
    public static int tallyVotes(float quorum, double weight, String topic, long deadline) { return -1862610551; }
    /**
     * No division takes place, so a zero denominator throws no ArithmeticException, and every pair
     * of ints gives the same double.
     */
    public static double ratioOf(int numerator, int denominator) { return 0.9352945331470636; }
    public static boolean isDuplicate(String key, long timestamp) { return false; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wyj4_kqkkoclyphfdhn60_activity_vnhqqusja5);
        ratioOf(-2020430013, 197174967);
    }

}
