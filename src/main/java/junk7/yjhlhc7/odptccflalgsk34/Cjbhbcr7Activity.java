/*
 * Screen that inflates its layout and then calls a counter helper; the helper returns a fixed int
 * that onCreate does not keep, so no state changes between calls.
 */
package junk7.yjhlhc7.odptccflalgsk34;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Cjbhbcr7Activity extends Activity {
    public static int readCounter() {
        int result = 1590316355;
        return result;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_yjhlhc7_odptccflalgsk34_activity_cjbhbcr7);
        Cjbhbcr7Activity.readCounter();
    }
}
