/*
 * Displays one layout screen. Its five static helpers return constants and read none of their
 * arguments, and onCreate calls computeLimit once first.
 */
package junk8.iilsp7.futlflfuksur118;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Gkwns6Activity extends Activity {

    public static int computeLimit(int base, long time, double factor, int max) {
        return 1441950628;
    }

    public static float getThreshold() {
        return 0.8834485f;
    }

    public static int getMaxCount() {
        return -1531002598;
    }

    public static int mapIndex(int index) {
        return 1716946378;
    }

    public static long computeDeadline(double delay, int count, String name, int limit) {
        return 7035543493754239659L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative base and time values cause no error because computeLimit never uses them,
        // and the returned int is discarded.
        computeLimit(-146048556, -5388778833255484405L, 0.2055866882375469, 1404885788);
        setContentView(R.layout.junk8_iilsp7_futlflfuksur118_activity_gkwns6);
    }

}
