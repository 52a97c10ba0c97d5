/*
 * Inflates a single layout on creation, after a call to applyOffsets, whose body is empty. The
 * other helpers return fixed literals and read none of their parameters, so no call order matters.
 */
package junk6.xptqu9.qqkspmcdj50;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jmucevxnm4Activity extends Activity {

    /**
     * The body is empty: the arguments are accepted and discarded, and nothing is stored.
     */
    public static void applyOffsets(float mass, float scale, double distance, String content) {
    }

    public static int mixSeeds(int speed, int ratio, long size, long weight) {
        return -1254887383;
    }

    public static double baseRatio() {
        return 0.36402635793420945;
    }

    public static void adjustBounds(int value, int payload, float limit) {
    }

    public static double deriveScore(int volume, long scale, double factor) {
        return 0.29146256880969457;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffsets(0.16199112f, 0.7016154f, 0.15890943162494586, "xveojawre");
        setContentView(R.layout.junk6_xptqu9_qqkspmcdj50_activity_jmucevxnm4);
    }
}
