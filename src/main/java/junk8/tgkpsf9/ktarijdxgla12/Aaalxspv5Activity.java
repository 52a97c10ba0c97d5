/*
 * Displays one fixed layout after calling computeVolume, whose constant result is not kept; the
 * helper ignores its flag, label and coefficient.
 */
package junk8.tgkpsf9.ktarijdxgla12;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Aaalxspv5Activity extends Activity {
    public static double computeVolume(boolean early, String label, double coefficient) {
        return 0.24354642603978827;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Aaalxspv5Activity.computeVolume(true, "jrjckmojsd", 0.5678148296313998);
        setContentView(R.layout.junk8_tgkpsf9_ktarijdxgla12_activity_aaalxspv5);
    }

}
