/*
 * Shows a single screen: onCreate runs the platform setup, then applyFlag, then inflates its
 * layout.
 */
package junk8.jeqgwf9.kodwthjoo94;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hcfips5Activity extends Activity{

    /**
     * The body is empty, so passing true or false changes nothing.
     */
    public static void applyFlag(boolean input){
    }

    public static double randomFactor(){
        return 0.3635215160458011;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyFlag(true);

        setContentView(R.layout.junk8_jeqgwf9_kodwthjoo94_activity_hcfips5);
    }
}
