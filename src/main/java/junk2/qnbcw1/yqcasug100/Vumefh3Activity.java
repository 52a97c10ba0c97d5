/*
 * An activity that loads its layout and then calls an empty static draw helper. The draw call
 * touches no views, so it does not depend on the layout being set first.
 */
package junk2.qnbcw1.yqcasug100;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vumefh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_qnbcw1_yqcasug100_activity_vumefh3);
        drawAlbum(0.79676515f, 0.762524867400605d, 0.9346822f, 0.8933534f);
    }

    /**
     * Returns a fixed int for any coordinates, scale or visibility.
     */
    public static int albumIndex(float x, float y, double scale, boolean visible) {
        return 815794641;
    }

    public static long albumId() {
        return -3526744942623829365l;
    }

    public static void drawAlbum(float x, double scale, float y, float alpha) {
    }
}
