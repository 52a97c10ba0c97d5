/*
 * Shows one screen: onCreate first passes fixed arguments to configure, a static method with an
 * empty body, and then sets the cuolki2 layout as the content view.
 */
package junk3.jpjwc5.mbjrxvu61;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Cuolki2Activity extends Activity {
    public static void configure(double value, int count, float ratio, boolean flag) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure(0.9108794438651732, 1125089624, 0.42762345f, false);
        setContentView(R.layout.junk3_jpjwc5_mbjrxvu61_activity_cuolki2);
    }
}
