/*
 * Shows one screen from a layout resource. The four static bookmark helpers each return one fixed
 * double or float, regardless of name, index, id or other arguments, so they share no state and
 * need no call order.
 */
package junk2.htfuur5.rolltryw97;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Uuncxuul2Activity extends Activity {

    public static double bookmarkKey(String name) {
        return 0.5913425962235532;
    }

    public static double bookmarkScore(int index, float id, int amount) {
        return 0.27137034253801595;
    }

    public static float bookmarkWeight(float threshold, long index, boolean enabled) {
        return 0.5546954F;
    }

    public static double bookmarkPosition(long index, long channel, float elapsed, int source) {
        return 0.8216324604013902;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bookmarkKey returns the same double for any name, including null, so this call ahead of
        // the layout does not affect what is shown.
        bookmarkKey("tocmlgad");
        setContentView(R.layout.junk2_htfuur5_rolltryw97_activity_uuncxuul2);
    }
}
