/*
 * Shows one screen inflated from a layout resource. The static tag helpers each return one fixed
 * string, float or long whatever their arguments, so no call depends on another.
 */
package junk2.isn0.arsgpjkofqd17;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Txtgnie4Activity extends Activity {

    public static String tagFilter(boolean channel, double volume, String year) {
        return "sbspbslss";
    }

    public static float tagColor() {
        return 0.34055662F;
    }

    public static long tagWeight(double year) {
        return 7022139388965612855L;
    }

    public static String tagLabel(double seconds, float n) {
        return "llylbye";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tagLabel gives the same string for any seconds and n, so this call before setContentView
        // does not alter the screen.
        tagLabel(0.22072315280541044, 0.7887958F);
        setContentView(R.layout.junk2_isn0_arsgpjkofqd17_activity_txtgnie4);
    }
}
