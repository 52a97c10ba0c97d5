/*
 * Displays one fixed layout. onCreate first calls pickIndex, which ignores its arguments and
 * returns a constant that is discarded, then inflates the layout; getOpacity, mapCode and
 * isIndexReady also return fixed values whatever their input.
 */
package junk.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class IndexPageActivity extends Activity {
    public static int pickIndex(double ratio, float factor, String name, int code) {
        return -1168427352;
    }

    public static float getOpacity() {
        return 0.67970407F;
    }

    public static int mapCode(int code) {
        return 1572631381;
    }

    public static boolean isIndexReady(boolean flag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(0.2803825908966525, 0.7354864F, "", -533103133);
        setContentView(R.layout.junk0_bbttkx6_ocicur6_activity_tijar0);
    }
}
