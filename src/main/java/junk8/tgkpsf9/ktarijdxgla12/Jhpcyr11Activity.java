/*
 * Displays one fixed layout; onCreate calls neither static helper, and each ignores its arguments,
 * one doing nothing and one returning a constant.
 */
package junk8.tgkpsf9.ktarijdxgla12;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jhpcyr11Activity extends Activity {
    public static void saveNote(boolean early, double offset, long basePrice) {
    }
    public static long computeStamp(float value) {
        return -1568374234460821066L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_tgkpsf9_ktarijdxgla12_activity_jhpcyr11);
    }

}
