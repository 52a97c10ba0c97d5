/*
 * onCreate tests a fixed small float with isSmall and then inflates the layout. Every helper
 * returns a literal that does not depend on its arguments, so isSmall reports true even for NaN or
 * negative steps.
 */
package junk7.rstc8.slypyds63;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Pmwrl2Activity extends Activity {

    public static boolean isSmall(float step) {
        return true;
    }

    public static String buildTag(double id, long hex) {
        return "twbdmpy";
    }

    public static long nextSeed() {
        return -7683099451420390904L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        float step = 0.051841497F;

        isSmall(step);

        setContentView(R.layout.junk7_rstc8_slypyds63_activity_pmwrl2);
    }
}
