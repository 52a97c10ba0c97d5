/*
 * An activity whose onCreate calls a static theme-seed helper before loading its layout. The
 * helper returns one fixed long, and the dark-theme check reports true for every brightness.
 */
package junk2.vfe4.caadansmuub21;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vxswvjkif12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        themeSeed(-5882277223098295084l, -621830380, 0.44956994f);
        setContentView(R.layout.junk2_vfe4_caadansmuub21_activity_vxswvjkif12);
    }

    public static long themeSeed(long seed, int color, float alpha) {
        return -7102163357693295351l;
    }

    public static boolean isDarkTheme(double brightness) {
        return true;
    }
}
