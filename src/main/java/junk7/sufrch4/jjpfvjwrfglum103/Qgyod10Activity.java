/*
 * Inflates one layout in onCreate and does nothing else. measureScale returns 0.40864998F
 * regardless of its arguments and is not called from onCreate.
 */
package junk7.sufrch4.jjpfvjwrfglum103;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qgyod10Activity extends Activity {

    public static float measureScale(double hex, long hex2, double id) {
        return 0.40864998F;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.junk7_sufrch4_jjpfvjwrfglum103_activity_qgyod10);
    }
}
