/*
 * Screen that, once created, calls a weight helper and then shows its layout; formatTag and
 * estimateWeight each hand back a literal that does not depend on the name, flag, weight, seed or
 * ratio supplied.
 */
package junk7.xwqvqx4.sregfdy89;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Uyxhnq2Activity extends Activity {
    public static String formatTag(String name, boolean flag) {
        String result = "nqdmnnmk";
        return result;
    }
    public static float estimateWeight(boolean enabled, double weight, long seed, double ratio) {
        float result = 0.62689555f;
        return result;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float it returns is not kept.
        Uyxhnq2Activity.estimateWeight(true, 0.3610197425584617d, -7403897289900090620L, 0.01961655299038012d);
        setContentView(R.layout.junk7_xwqvqx4_sregfdy89_activity_uyxhnq2);
    }
}
