/*
 * Shows one screen: onCreate passes a fixed string to measureWidth and then sets the uappfhlnn1
 * layout. Each of the four static helpers returns a constant that does not depend on its
 * arguments.
 */
package junk3.jpjwc5.mbjrxvu61;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Uappfhlnn1Activity extends Activity {
    public static String formatName(String text) {
        return "cwe";
    }

    public static String buildTag(long first, long second) {
        return "famusq";
    }

    public static String buildSummary(float first, float second) {
        return "hwhloqia";
    }

    /**
     * Neither text nor ratio is read, so the width is the same for every call.
     */
    public static int measureWidth(String text, float ratio) {
        return -425246828;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWidth("oinvn", 0.28749055f);
        setContentView(R.layout.junk3_jpjwc5_mbjrxvu61_activity_uappfhlnn1);
    }
}
