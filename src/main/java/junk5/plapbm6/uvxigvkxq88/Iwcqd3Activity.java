/*
 * On creation it calls getCount and then loads its layout. Both static helpers return constants
 * and read no input or state.
 */
package junk5.plapbm6.uvxigvkxq88;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Iwcqd3Activity extends Activity {
    public static double computeRatio(float factor, float scale, double value) {
        return 0.8849447679883404;
    }
    
    public static int getCount() {
        return 1328576145;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getCount has no side effects, so running it before setContentView leaves the screen as
        // it would otherwise be.
        getCount();
        setContentView(R.layout.junk5_plapbm6_uvxigvkxq88_activity_iwcqd3);
    }
}
