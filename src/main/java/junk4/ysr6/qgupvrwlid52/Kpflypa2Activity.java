/*
 * Shows one screen after calling stampOf; both static helpers return fixed literals and read none
 * of their parameters.
 */
package junk4.ysr6.qgupvrwlid52;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Kpflypa2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; stampOf gives 8035422241167838111L for true or false and any
        // delta.
        stampOf(true, 1957163693);
        setContentView(R.layout.junk4_ysr6_qgupvrwlid52_activity_kpflypa2);
    }
    public static float scoreOf(double step, long sample, int key) {
        return 0.828822f;
    }
    public static long stampOf(boolean level, int delta) {
        return 8035422241167838111L;
    }
}
