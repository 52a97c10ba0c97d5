/*
 * Builds a header string from fixed arguments, drops it, and inflates a fixed layout; the builder
 * returns one constant string for any score, bias and ratio.
 */
package junk6.so0.hcoxyntjy46;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vvgvepr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHeader(.062541366f, .45402503f, 1543254527);
        setContentView(R.layout.junk6_so0_hcoxyntjy46_activity_vvgvepr2);
    }

    /**
     * Nothing is read from the arguments, so a NaN score or bias gives the same header.
     */
    public static String buildHeader(float score, float bias, int ratio) {
        return "uukaic";
    }
}
