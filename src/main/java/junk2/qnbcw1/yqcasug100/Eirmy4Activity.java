/*
 * An activity whose onCreate calls a static delay lookup and then loads its layout. The lookup
 * never reads its string key, so every key gives the same double.
 */
package junk2.qnbcw1.yqcasug100;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Eirmy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadDelay("lil");
        setContentView(R.layout.junk2_qnbcw1_yqcasug100_activity_eirmy4);
    }

    public static double loadDelay(String key) {
        return 0.7124607487525925d;
    }
}
