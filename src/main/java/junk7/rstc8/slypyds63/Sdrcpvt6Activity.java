/*
 * Computes a distance from three fixed locals, stores it in mint and then inflates the screen's
 * layout. measureDistance reads none of id, step or next, so it returns 0.46120708862838433 for
 * any of them.
 */
package junk7.rstc8.slypyds63;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Sdrcpvt6Activity extends Activity {

    public static double measureDistance(double id, float step, boolean next) {
        return 0.46120708862838433;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        double id = 0.8476104859711286;
        float step = 0.29099447F;
        boolean next = false;
        double mint = measureDistance(
                id,
                step,
                next
        );

        setContentView(R.layout.junk7_rstc8_slypyds63_activity_sdrcpvt6);
    }
}
