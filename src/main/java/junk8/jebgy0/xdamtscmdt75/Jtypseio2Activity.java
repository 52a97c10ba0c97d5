/*
 * Shows a single screen whose onCreate only runs the platform setup and inflates its layout. Its
 * three static helpers ignore every argument and return a fixed string, int or double.
 */
package junk8.jebgy0.xdamtscmdt75;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jtypseio2Activity extends Activity{

    public static String buildLabel(float base, float min, float max, long timestamp){
        return "xulvvkn";
    }

    public static int readCounter(){
        return -1682477776;
    }

    public static double calculateWeight(boolean active, double threshold){
        return 0.49656268927265224;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk8_jebgy0_xdamtscmdt75_activity_jtypseio2);
    }
}
