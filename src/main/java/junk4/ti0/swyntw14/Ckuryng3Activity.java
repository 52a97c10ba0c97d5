/*
 * Displays one layout screen after calling blendFour on four fixed floats and ignoring the result;
 * the other helpers return constants or do nothing.
 */
package junk4.ti0.swyntw14;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ckuryng3Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.blendFour(0.805726F,0.8049856F,0.52718735F,0.79391706F);
        setContentView(R.layout.junk4_ti0_swyntw14_activity_ckuryng3);
    }

    public static int sentinelValue() {
        return -1673369143;
    }

    public static double blendFour(float endpoint, float timeout, float timeout2, float token) {
        return 0.8395064004855515;
    }

    /**
     * The body is empty and there is no state to set up, so calling it or not changes nothing.
     */
    public static void prepare() {
    }

    public static String describeFlag(boolean seed) {
        return "fhlbvfx";
    }
}
