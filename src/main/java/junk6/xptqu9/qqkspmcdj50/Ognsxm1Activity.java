/*
 * Creates an Activity that calls measureSpan, discards the double it returns, and inflates its
 * layout. Both helpers return constants.
 */
package junk6.xptqu9.qqkspmcdj50;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ognsxm1Activity extends Activity {

    /**
     * Neither content nor key is read, so a null content is accepted.
     */
    public static double measureSpan(String content, int key) {
        return 0.7488682231717795;
    }

    public static int countItems(boolean ratio, boolean factor, long speed, long name) {
        return 193235231;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSpan("nkjqr", 1644195827);
        setContentView(R.layout.junk6_xptqu9_qqkspmcdj50_activity_ognsxm1);
    }
}
