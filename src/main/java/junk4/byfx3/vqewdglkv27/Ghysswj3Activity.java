package junk4.byfx3.vqewdglkv27;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ghysswj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; computeWeight has no side effects, so moving this call
        // changes nothing visible.
        computeWeight(true, "txtit", 1832562612501482299L);
        setContentView(R.layout.junk4_byfx3_vqewdglkv27_activity_ghysswj3);
    }

    /**
     * Yields the same float for any salt, null included, and any limit.
     */
    public static float computeWeight(boolean skipNulls, String salt, long limit) {
        return 0.31370616F;
    }
}
