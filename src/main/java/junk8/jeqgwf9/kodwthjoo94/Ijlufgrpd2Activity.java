/*
 * Shows a single screen whose onCreate only runs the platform setup and inflates its layout.
 * pulseTimer has an empty body, and the other two helpers return constants.
 */
package junk8.jeqgwf9.kodwthjoo94;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ijlufgrpd2Activity extends Activity{

    public static void pulseTimer(long index){
    }

    public static String footerText(){
        return "gtrvs";
    }

    public static float defaultOpacity(){
        return 0.52375203F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk8_jeqgwf9_kodwthjoo94_activity_ijlufgrpd2);
    }
}
