/*
 * Shows one screen: onCreate passes fixed values to applyLayout, whose body is empty, and then
 * sets the uehqoje3 layout as the content view.
 */
package junk3.jpjwc5.mbjrxvu61;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Uehqoje3Activity extends Activity {
    public static void applyLayout(long value, float first, float second, boolean flag) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLayout(-5348974601981871216L, 0.45967f, 0.8040243f, false);
        setContentView(R.layout.junk3_jpjwc5_mbjrxvu61_activity_uehqoje3);
    }
}
