/*
 * Shows one screen from its layout after calling warmUpCache, which is empty, so nothing is cached
 * before the view is set.
 */
package junk2.mbkk7.ixhltjao80;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Blcdhvxc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUpCache();
        setContentView(R.layout.junk2_mbkk7_ixhltjao80_activity_blcdhvxc4);
    }

    public static void warmUpCache() {

    }

    public static boolean isVisibleAt(float level) {
        return (true);
    }
}
