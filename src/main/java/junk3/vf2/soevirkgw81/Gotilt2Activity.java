/*
 * Activity that calls getCaption, discards the fixed string it returns, then sets its layout.
 */
package junk3.vf2.soevirkgw81;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Gotilt2Activity extends Activity {

    /**
     * Ignores level and alpha and returns the same negative int each time.
     */
    public static int getPriority(int level, float alpha) {
        return -35738528;
    }

    public Gotilt2Activity() {
        super();
    }

    /**
     * Returns a literal, so the caption is identical on every call.
     */
    public static String getCaption() {
        return "gppqw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Gotilt2Activity.getCaption();
        setContentView(R.layout.junk3_vf2_soevirkgw81_activity_gotilt2);
    }


}
