/*
 * Shows a single screen whose onCreate only runs the platform setup and inflates its layout.
 * lastSeen and maxRetries each return one fixed number.
 */
package junk8.jeqgwf9.kodwthjoo94;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ocgjx6Activity extends Activity{

    public static long lastSeen(){
        return 840699922388757553L;
    }

    public static int maxRetries(){
        return 906802986;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk8_jeqgwf9_kodwthjoo94_activity_ocgjx6);
    }
}
