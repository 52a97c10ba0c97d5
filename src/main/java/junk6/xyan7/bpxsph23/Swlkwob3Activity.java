/*
 * Inflates its layout after calling buildKey and dropping the string it returns. recordSample has
 * an empty body, and both builders return fixed text without reading their inputs.
 */
package junk6.xyan7.bpxsph23;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Swlkwob3Activity extends Activity {

    public static String buildLabel(double payload, float name, float factor) {
        return "wckvgcbsq";
    }

    public static void recordSample(String count, int payload, float version, float layer) {
    }

    /**
     * seed, scale and weight do not affect the result.
     */
    public static String buildKey(long seed, float scale, double weight) {
        return "lbspqx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(-6391351283345749659L, 0.9649666f, 0.2681695701890411);
        setContentView(R.layout.junk6_xyan7_bpxsph23_activity_swlkwob3);
    }
}
