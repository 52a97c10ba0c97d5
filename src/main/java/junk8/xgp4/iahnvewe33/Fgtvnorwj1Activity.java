/*
 * Calls computeOffset, discarding its result, then inflates the screen layout; computeOffset
 * returns one constant for all inputs.
 */
package junk8.xgp4.iahnvewe33;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Fgtvnorwj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset("nsvqwkotlr", 305210951, -318194211, 0.62530446f);
        setContentView(R.layout.junk8_xgp4_iahnvewe33_activity_fgtvnorwj1);
    }

    /**
     * None of the four parameters enters the result, so the values passed from onCreate do not
     * matter.
     */
    public static double computeOffset(String methodString, int largeValue, int bigStr, float booleanVar) {
        return 0.754927506830579;
    }

}
