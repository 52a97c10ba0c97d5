/*
 * Before building its layout, onCreate calls hashKey. Each static helper ignores its arguments and
 * returns a literal, so hashKey yields the same long whatever key, rate or seed it gets, including
 * a null key.
 */
package junk6.ylo9.xnmejjvwr25;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Gsvgd9Activity extends Activity {

    public static double decayFactor(long seed) {
        return 0.4373103320289502d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call comes before setContentView, yet it reads no views, so swapping the two lines
        // would not change behaviour.
        hashKey("twcuy", 0.15562428747655455d, 2884563545620215116L);
        setContentView(R.layout.junk6_ylo9_xnmejjvwr25_activity_gsvgd9);
    }

    public static float fractionFor(String banner, int offset, int seed, String tag) {
        return 0.096437335f;
    }

    public static long hashKey(String key, double rate, long seed) {
        return -6655548448256237008L;
    }

    public static int compareKeys(String key, String other) {
        return -452575878;
    }
}
