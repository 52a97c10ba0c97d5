/*
 * Calls formatKey with a fixed prefix, suffix, seed and rate before building its layout. formatKey
 * and baseRatio each return a literal, so prefix and suffix never appear in the returned text.
 */
package junk6.ylo9.xnmejjvwr25;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ugtbhylk8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatKey("mce", "rscx", -6872659101153274937L, 1083033445);
        setContentView(R.layout.junk6_ylo9_xnmejjvwr25_activity_ugtbhylk8);
    }

    /**
     * Gives one fixed string whatever it receives, nulls included.
     */
    public static String formatKey(String prefix, String suffix, long seed, int rate) {
        return "tmxboevpqb";
    }

    public static float baseRatio() {
        return 0.4591636f;
    }
}
