/*
 * onCreate calls textFor and then sets its layout. Every static helper returns a constant, so
 * isSet is false, isPositive is true even for negative rates, and countFlags gives the same count
 * whether divide is true or false.
 */
package junk6.ylo9.xnmejjvwr25;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vlwshek10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The force flag passed here changes nothing, because textFor returns one string for any
        // combination of inputs.
        textFor("winnxyblf", -707152472, -7560084048550458566L, true);
        setContentView(R.layout.junk6_ylo9_xnmejjvwr25_activity_vlwshek10);
    }

    public static boolean isSet(String label, double offset, long seed) {
        return false;
    }

    public static int countFlags(boolean divide) {
        return 1693698552;
    }

    public static double spanValue(float ratio, long seed, int limit) {
        return 0.665858037110202d;
    }

    public static boolean isPositive(int rate) {
        return true;
    }

    public static String textFor(String banner, int rate, long seed, boolean force) {
        return "cpxbre";
    }
}
