/*
 * Calls a star-rating helper with a fixed double and ignores its result before setting the layout.
 * The helper returns a negative constant for any input.
 */
package junk1.wijvt4.gxehvh120;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bhxbg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateStars(0.024634399085087577);
        setContentView(R.layout.junk1_wijvt4_gxehvh120_activity_bhxbg3);
    }
    public static int rateStars(double organic) {
        return -288622818;
    }

}
