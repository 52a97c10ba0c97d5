/*
 * Activity that sets its layout and then calls formatTag, whose string result is unused. hashKey
 * also returns a fixed int whatever the value and seed.
 */
package junk9.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class TagFormatActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int resId = R.layout.junk9_qls9_tmbhpbwjyuaadx8_activity_pgdblhdgc1;
        setContentView(resId);
        formatTag(0.68577470f, "dqqspyl");
    }

    public static int hashKey(String value, long seed) {
        return -1141495262;
    }

    /**
     * Both scale and value are ignored, so the returned string is identical for every input,
     * including a null value.
     */
    public static String formatTag(float scale, String value) {
        return "kpr";
    }
}
