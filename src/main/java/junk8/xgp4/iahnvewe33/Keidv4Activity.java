/*
 * Inflates its layout, then calls buildKey and drops the long it returns; buildKey and rankScore
 * each return a constant for any input.
 */
package junk8.xgp4.iahnvewe33;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Keidv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xgp4_iahnvewe33_activity_keidv4);
        buildKey("ywfatg", "mvakfwha", 0.38110632f, false);
    }

    /**
     * The strings may be null or empty without effect, since they are never read.
     */
    public static long buildKey(String strFoo, String protectedMethod, float smallValue, boolean longBody) {
        return -8010814286781083181L;
    }

    public static double rankScore(int methodMethod, double tinyNum, String longBool) {
        return 0.11768883817031939;
    }
}
