/*
 * Shows one screen from a layout resource. onCreate first calls buildTitle, which returns the same
 * fixed string every time, and then sets the layout, so the title call does not change the screen.
 */
package junk2.do4.baargfyoknm13;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Kovle1Activity extends Activity {

    public static String buildTitle() {
        return "xlvau";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle();
        setContentView(R.layout.junk2_do4_baargfyoknm13_activity_kovle1);
    }
}
