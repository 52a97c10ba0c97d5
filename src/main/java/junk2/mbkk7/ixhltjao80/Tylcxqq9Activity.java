/*
 * Shows one screen from its layout after calling getBatchSize and discarding it. The other static
 * helpers also return literals and never read their arguments, so isSyncNeeded answers true on
 * every call.
 */
package junk2.mbkk7.ixhltjao80;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tylcxqq9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBatchSize();
        setContentView(R.layout.junk2_mbkk7_ixhltjao80_activity_tylcxqq9);
    }

    public static double getBiasValue(String textureExp, float multiplier) {
        return 0.6917055149150287;
    }

    public static boolean isSyncNeeded(float accoladeQq, String awardNominationDate, boolean antiqueness, long coneX) {
        return (true);


    }

    /**
     * Same header text for all four arguments, null strings included.
     */
    public static String getHeaderText(boolean backgroundColor, long spriteExp, String tileName, String playerBackground) {
        return "wbcrh";
    }

    public static int getBatchSize() {
        return 991770047;
    }
}
