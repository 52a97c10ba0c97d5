/*
 * Creates the activity by calling buildLabel, which always returns the same literal string, and
 * then setting its layout.
 */
package junk3.kql6.xjsaeo55;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Kugek2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel();
        setContentView(R.layout.junk3_kql6_xjsaeo55_activity_kugek2);
    }
public static int computeCode(int count, long stamp) {return -823024709;}

/**
 * Takes no input, so its result is the same on every call.
 */
public static String buildLabel() {return "xoutx";}

public static float computeScale(float factor, double ratio) {return 0.86169356F;}

public static long computeStamp(boolean enabled, float factor, long stamp) {return -5984433929477675866L;}

}
