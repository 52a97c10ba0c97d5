/*
 * Activity that calls adjustOffset with fixed arguments, discards the result, then inflates its
 * layout.
 */
package junk7.nke3.kyxwgshkr95;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Gtpsltf6Activity extends Activity {
    /**
     * Returns the same long on every call; no clock is read.
     */
    public static long currentTicks() {
        return 3317040061050899784L;
    }

    /**
     * The text is not read, so null or empty input gives the same double.
     */
    public static double parseRate(String text) {
        return 0.26981458592581375d;
    }

    public static int adjustOffset(int count, float ratio) {
        return -1283290510;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustOffset(842906355, 0.26534766f);
        setContentView(R.layout.junk7_nke3_kyxwgshkr95_activity_gtpsltf6);
    }
}
