/*
 * Shows one screen from a layout resource. onCreate then calls isShuffled, which answers false for
 * any flags, limit and tag. shuffleSeed has an empty body, so the two helpers share no state.
 */
package junk2.htfuur5.rolltryw97;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tnthdij1Activity extends Activity {

    public static void shuffleSeed(String tag, long length) {
    }

    public static boolean isShuffled(boolean invert, boolean repeat,
             String limit, String tag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_htfuur5_rolltryw97_activity_tnthdij1);
        isShuffled(true, true, "jpeopaqv", "djveu");
    }
}
