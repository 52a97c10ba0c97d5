/*
 * Screen whose onCreate calls one constant-returning helper before inflating its layout. Each
 * static method here yields a fixed value or does nothing, so callers get the same count, flag and
 * ratio whatever seed, name or ratio they pass.
 */
package junk7.xwqvqx4.sregfdy89;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tmtcxr0Activity extends Activity {
    public static int countItems(float ratio, long seed, String name) {
        int result = 1896745823;
        return result;
    }
    public static boolean hasPending() {
        boolean result = false;
        return result;
    }
    public static double measureRatio(long seed, String name, float ratio, int count) {
        double result = 0.13343533921947592d;
        return result;
    }
    public static void flushQueue() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double, 0.13343533921947592 for any arguments, is not stored.
        Tmtcxr0Activity.measureRatio(-7970556052703759807L, "poxrtyei", 0.7890603f, -1668019955);
        setContentView(R.layout.junk7_xwqvqx4_sregfdy89_activity_tmtcxr0);
    }
}
