/*
 * Calls formatSender before inflating its layout and drops the string it returns; each static
 * helper here returns a constant and never reads its parameters.
 */
package junk8.xgp4.iahnvewe33;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Urjpkjhh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because formatSender ignores its inputs, changing these arguments has no visible effect.
        formatSender(false, 1744862750, "lsah", "ggvjascwfm");
        setContentView(R.layout.junk8_xgp4_iahnvewe33_activity_urjpkjhh0);
    }

    public static int countMessages(double shortFloat, int computeNum, int emptyBool, long intNum) {
        return -1218332061;
    }

    public static String formatSender(boolean bigStr, int floatMethod, String strFloat, String protectedStr) {
        return "atxnbc";
    }

    public static String previewBody(float strValue, int publicNum, int anotherFoo, boolean intBool) {
        return "thgg";
    }

}
