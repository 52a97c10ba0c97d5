/*
 * An activity that loads its layout and then calls an empty static gallery toggle. The other
 * static helpers return fixed values, so captions, keys and scales never change with the input.
 */
package junk2.qnbcw1.yqcasug100;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xjduhadty6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_qnbcw1_yqcasug100_activity_xjduhadty6);
        showGallery(false);
    }

    public static double thumbRatio() {
        return 0.16891487331081767d;
    }

    public static String captionFor(int index) {
        return "kynqkmw";
    }

    /**
     * Width and height are not read, so zero or negative sizes return the same key.
     */
    public static long galleryKey(double width, double height) {
        return 2444496711699185804l;
    }

    public static float photoScale(long photoId, String path, boolean thumbnail) {
        return 0.3150329f;
    }

    public static void showGallery(boolean visible) {
    }
}
