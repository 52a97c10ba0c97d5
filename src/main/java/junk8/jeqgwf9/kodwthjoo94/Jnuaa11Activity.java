/*
 * Shows a single screen: onCreate runs the platform setup, calls startTime, and sets its layout.
 * startTime returns one fixed long.
 */
package junk8.jeqgwf9.kodwthjoo94;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jnuaa11Activity extends Activity{

    public static long startTime(){
        return 1594842852685335952L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startTime();

        setContentView(R.layout.junk8_jeqgwf9_kodwthjoo94_activity_jnuaa11);
    }
}
