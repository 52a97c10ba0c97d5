/*
 * Shows a single screen: onCreate runs the platform setup, calls loadTitle, then sets its layout.
 * Each static helper ignores its parameters and returns a constant.
 */
package junk8.jebgy0.xdamtscmdt75;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Libxrsk1Activity extends Activity{

    public static String loadTitle(){
        return "mvf";
    }

    public static int findIndex(String name, double limit){
        return 627814641;
    }

    public static boolean isValidRange(String name, double start, double end){
        return false;
    }

    public static float measureSpan(double start, double end){
        return 0.5146544F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // loadTitle returns a fixed string that is not stored, so this call has no effect on what
        // is shown.
        loadTitle();

        setContentView(R.layout.junk8_jebgy0_xdamtscmdt75_activity_libxrsk1);
    }
}
