/*
 * Reads a constant scroll speed and discards it before setting a fixed layout. The feed refresh
 * method has an empty body and is not called here.
 */
package junk1.wijvt4.gxehvh120;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Fufutrr6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scrollSpeed();
        setContentView(R.layout.junk1_wijvt4_gxehvh120_activity_fufutrr6);
    }
    public static float scrollSpeed() {
        return 0.42846042F;
    }

    public static void refreshFeed(double offset, long since, double scale, int count) {}

}
