/*
 * Sets up one screen from its layout in onCreate and nothing more; the static helpers each map any
 * input, null strings included, to a single fixed result.
 */
package junk8.xgp4.iahnvewe33;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xwcqbfgov7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xgp4_iahnvewe33_activity_xwcqbfgov7);
    }

    public static float thumbScale(long specialInt, float methodVar) {
        return 0.053735673f;
    }

    public static int imageCount(long smallMap) {
        return 251124361;
    }

    public static double filterStrength(long bigFloat, String bigVar) {
        return 0.12941425225605308;
    }

}
