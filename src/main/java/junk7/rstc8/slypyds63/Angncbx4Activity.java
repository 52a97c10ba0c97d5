/*
 * Each static helper returns a constant that does not depend on its arguments and keeps no state,
 * so the order of calls among them has no effect. onCreate computes a scale from fixed locals and
 * then inflates the layout.
 */
package junk7.rstc8.slypyds63;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Angncbx4Activity extends Activity {

    public static float readScale(boolean truth, double hex2float, double id) {
        return 0.5183794F;
    }

    public static int readLimit() {
        return -393085793;
    }

    public static int readOffset(boolean truth, double id, int mint) {
        return 573112893;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        boolean truth = false;
        double id = 0.7875961722960602;
        double hex2float = 0.705169319260438;

        // readScale returns 0.5183794F whatever flag and doubles it gets, so step holds that value
        // here.
        float step = readScale(
                truth,
                id,
                hex2float);

        setContentView(R.layout.junk7_rstc8_slypyds63_activity_angncbx4);
    }
}
