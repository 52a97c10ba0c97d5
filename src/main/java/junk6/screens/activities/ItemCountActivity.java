/*
 * Activity that calls sumCodes before inflating its layout, dropping the result.
 */
package junk6.screens.activities;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class ItemCountActivity extends Activity {
    /**
     * countItems and sumCodes each return a fixed negative int, ignoring enabled, weight,
     * threshold and seed.
     */
    public static int countItems(boolean enabled, double weight) {
        return -1262384275;
    }

    public static int sumCodes(float threshold, long seed) {
        return -1711298590;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumCodes(0.6595973F, 6998323294220343840L);
        setContentView(R.layout.junk6_dmwt5_hllcjmkrbsj2_activity_dckbnju10);
    }
}
