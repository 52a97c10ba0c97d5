/*
 * Shows one screen inflated from a layout resource. The static cover helpers each return a fixed
 * value or have an empty body, whatever their arguments, and keep no shared state.
 */
package junk2.htfuur5.rolltryw97;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ubwxiobsv6Activity extends Activity {

    public static String coverCaption(double format, int pixels) {
        return "ihbvoaqkkb";
    }

    public static double coverScale(boolean retina, long width, int height) {
        return 0.13571736674299073;
    }

    public static void showCover(boolean visible) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showCover has an empty body, so passing true here displays nothing by itself; the
        // visible content comes from the layout set on the next line.
        showCover(true);
        setContentView(R.layout.junk2_htfuur5_rolltryw97_activity_ubwxiobsv6);
    }
}
