/*
 * Calls applyPair with two longs and then builds its layout. applyPair's body is empty, and
 * isAllowed returns true for any key, factor or invert flag.
 */
package junk7.bc9.iasndaqfnk108;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bjdia2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No state changes here, because applyPair neither stores nor combines left and right.
        applyPair(-854172377603586105L, 8778455156509749588L);
        setContentView(R.layout.junk7_bc9_iasndaqfnk108_activity_bjdia2);
    }

    public static void applyPair(long left, long right) {
    }

    public static boolean isAllowed(String key, float factor, boolean invert) {
        return true;
    }
}
