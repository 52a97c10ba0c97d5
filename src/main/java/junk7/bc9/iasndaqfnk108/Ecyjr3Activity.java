/*
 * Calls nameFor before building its layout. nameFor and stampFor return literals, so a negative
 * count yields the same name as any other.
 */
package junk7.bc9.iasndaqfnk108;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ecyjr3Activity extends Activity {

    public static long stampFor(double weight, String tag) {
        return -1580793549352818338L;
    }

    public static String nameFor(int count) {
        return "uypw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned name is not kept, so the screen is unaffected.
        nameFor(-1572042264);
        setContentView(R.layout.junk7_bc9_iasndaqfnk108_activity_ecyjr3);
    }
}
