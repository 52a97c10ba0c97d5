/*
 * Creates an Activity that inflates one layout. Its three static helpers hold no state and return
 * the same literal whatever inputs they get.
 */
package junk6.xptqu9.qqkspmcdj50;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Cocfwkya5Activity extends Activity {

    public static int hashKeys(int mass, int ratio, long count) {
        return -1533689176;
    }

    public static double estimateWeight(boolean state, boolean code, String value, float height) {
        return 0.5881148689807952;
    }

    public static double sampleRate() {
        return 0.5611215351323737;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is ignored, so removing this call would not change what is displayed.
        sampleRate();
        setContentView(R.layout.junk6_xptqu9_qqkspmcdj50_activity_cocfwkya5);
    }
}
