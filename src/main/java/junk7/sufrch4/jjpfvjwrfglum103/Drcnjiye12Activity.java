/*
 * Computes a fraction from a fixed long and int, stores it in step and then inflates the layout.
 * The three helpers return literals that do not depend on their arguments. parseTimestamp never
 * reads hex2, so a null or unparseable string throws nothing.
 */
package junk7.sufrch4.jjpfvjwrfglum103;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Drcnjiye12Activity extends Activity {

    public static float toFloatScale(double hex) {
        return 0.1532402F;
    }

    public static float computeFraction(long hex, int mint) {
        return 0.37483865F;
    }

    public static long parseTimestamp(String hex2, boolean next) {
        return 101439414846681348L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        long hex = 3340925678018879797L;
        int mint = -1227417058;
        // computeFraction returns 0.37483865F for any hex and mint, so step holds that value.
        float step = computeFraction(
                hex,
                mint
        );

        setContentView(R.layout.junk7_sufrch4_jjpfvjwrfglum103_activity_drcnjiye12);
    }
}
