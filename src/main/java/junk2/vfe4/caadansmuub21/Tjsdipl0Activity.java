/*
 * An activity that loads its layout and then calls a static score flag. The flag, label, value and
 * tier helpers all return constants without reading their arguments.
 */
package junk2.vfe4.caadansmuub21;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tjsdipl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_vfe4_caadansmuub21_activity_tjsdipl0);
        scoreFlag(5882315818085521465l, false);
    }

    public static boolean scoreFlag(long score, boolean bonus) {
        return true;
    }

    public static String scoreLabel(String text) {
        return "wtdjyfas";
    }

    public static double scoreValue(int s, String n) {
        return 0.8648315213372662d;
    }

    /**
     * Every score, NaN included, maps to the same tier string.
     */
    public static String scoreTier(double s) {
        return "coporby";
    }
}
