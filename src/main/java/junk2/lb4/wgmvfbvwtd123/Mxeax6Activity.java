/*
 * Shows one screen from its layout after fetching a prefix label it does not use; each static
 * helper returns a literal or, for applyMargin, does nothing, regardless of arguments.
 */
package junk2.lb4.wgmvfbvwtd123;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Mxeax6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPrefixLabel();
        setContentView(R.layout.junk2_lb4_wgmvfbvwtd123_activity_mxeax6);
    }

    public static int getColorIndex(int textureLevel, float brightness) {
        return (1352374221);
    }

    public static void applyMargin(float level) {

    }
    public static String getPrefixLabel() {
        return ("ingl");
    }

    /**
     * Returns the same label for every flag, string and length, null included.
     */
    public static String getSuffixLabel(boolean flag, String rightExp, int length) {
        return ("houxoi");
    }

}
