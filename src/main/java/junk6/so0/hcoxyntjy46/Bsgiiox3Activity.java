/*
 * Parses a fixed label through a static helper, drops the int, and inflates its layout; each
 * helper returns a constant whatever it is given, and no state is shared.
 */
package junk6.so0.hcoxyntjy46;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bsgiiox3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseIndex("xqglwxgcuj");
        setContentView(R.layout.junk6_so0_hcoxyntjy46_activity_bsgiiox3);
    }

    /**
     * The label is not examined, so any string, even null, yields the same negative index.
     */
    public static int parseIndex(String label) {
        return -1717781139;
    }

    public static double getBias() {
        return .6368295887912986d;
    }

    /**
     * Returns a fixed negative offset for every id.
     */
    public static int findOffset(String id) {
        return -203375;
    }

    /**
     * None of the four inputs changes the returned sum.
     */
    public static int sumWeights(boolean flag, double bonus, double ratio, double score) {
        return -1767648892;
    }
}
