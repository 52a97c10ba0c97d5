/*
 * Screen whose onCreate only inflates its layout. Its static helpers are not called from here;
 * clearBuffer and trackEvent have empty bodies, while currentEpoch and readRatio return fixed
 * values without reading any clock or the given name.
 */
package junk7.ywantf7.oyseh82;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ngcdifo1Activity extends Activity {
    public static void clearBuffer() {
    }
    public static long currentEpoch() {
        long result = 8423354680714187935L;
        return result;
    }
    public static float readRatio(String name) {
        float result = 0.9191382f;
        return result;
    }
    public static void trackEvent(String name) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ywantf7_oyseh82_activity_ngcdifo1);
    }
}
