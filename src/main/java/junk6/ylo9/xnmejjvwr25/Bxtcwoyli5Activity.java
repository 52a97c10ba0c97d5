/*
 * Shows a single screen built from its layout resource, then calls prepareState with two fixed
 * ints. The static helpers ignore every argument, so each returns one fixed value and prepareState
 * does nothing.
 */
package junk6.ylo9.xnmejjvwr25;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bxtcwoyli5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ylo9_xnmejjvwr25_activity_bxtcwoyli5);
        // This runs after setContentView, so the views already exist, but prepareState's empty
        // body reads and changes none of them.
        prepareState(-1372944379, 1478468333);
    }

    public static void prepareState(int state, int flags) {
    }

    public static int mixValue(long seed, int step, double ratio, boolean invert) {
        return -971211121;
    }

    public static int baseScore() {
        return -163993274;
    }

    public static int scoreFlags(boolean invert, double ratio, String tag) {
        return -480091025;
    }

    public static String labelFor(long seed, float factor) {
        return "xohaxx";
    }
}
