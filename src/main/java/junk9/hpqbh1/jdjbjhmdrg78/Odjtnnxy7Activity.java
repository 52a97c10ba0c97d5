/*
 * Inflates its layout and then calls isActiveQ, which is true with no inputs. The compute methods
 * return fixed values and applyChangeQ has an empty body, so no member keeps or shares state.
 */
package junk9.hpqbh1.jdjbjhmdrg78;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Odjtnnxy7Activity extends Activity {
    public static boolean isActiveQ() {
        return true;
    }

    public static int computeIndexQ() {
        return -987529140;
    }

    public static int computeOffsetQ(long level, double threshold, int offset) {
        return -1149960746;
    }

    /**
     * Accepts any weight, label and delay without effect.
     */
    public static void applyChangeQ(long weight, String label, float delay) {
    }

    public static float computeRatioQ() {
        return 0.6780515f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hpqbh1_jdjbjhmdrg78_activity_odjtnnxy7);
        isActiveQ();
    }
}
