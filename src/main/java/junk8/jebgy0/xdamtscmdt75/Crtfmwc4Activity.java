/*
 * Shows a single screen: onCreate runs the platform setup, calls checkEntry with fixed arguments,
 * then inflates its layout. None of the static helpers reads its parameters, so no result depends
 * on input.
 */
package junk8.jebgy0.xdamtscmdt75;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Crtfmwc4Activity extends Activity{

    public static void reset(){
    }

    public static int computeStatusCode(String tag, String label, int baseCode, long timestamp){
        return -950593603;
    }

    public static boolean isReady(float value, long timestamp){
        return false;
    }

    public static float scaleRatio(int baseValue){
        return 0.92216825F;
    }

    public static boolean checkEntry(int index, float value, String id){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // checkEntry always returns false here, and the value is not kept, so this call leaves the
        // screen unchanged.
        checkEntry(-899666379, 0.12632978F, "qwdeimflno");

        setContentView(R.layout.junk8_jebgy0_xdamtscmdt75_activity_crtfmwc4);
    }
}
