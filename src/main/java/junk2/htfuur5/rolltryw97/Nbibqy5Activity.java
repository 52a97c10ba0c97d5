/*
 * Shows one screen inflated from a layout resource. After that, onCreate calls lyricOffset, which
 * returns the same fixed int whatever line, position, token count or language value it receives.
 */
package junk2.htfuur5.rolltryw97;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Nbibqy5Activity extends Activity {

    public static int lyricOffset(int line, boolean position, float tokens, double language) {
        return 2132713950;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_htfuur5_rolltryw97_activity_nbibqy5);
        lyricOffset(671484029, true, 0.07241756F, 0.6463112860444017);
    }
}
