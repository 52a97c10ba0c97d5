/*
 * An Android screen that inflates its layout on creation; of its static helpers, two return fixed
 * literals and two have empty bodies, so none of them reads its arguments.
 */
package junk3.sqm9.vbnycvvnuxfkqu35;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Wahex1Activity extends Activity {
    /**
     * Returns the same string whether plural is true or false and for any amount.
     */
    public static String getSuffix(boolean plural, float amount){
        return "srym";
    }

    public static void resetLevel(double level){
    }

    public static void logEvent(double value, String name, boolean urgent){
    }

    public static float getScale(boolean enabled ){
        return 0.77235776F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The returned suffix is discarded before the layout is set.
        getSuffix(false,0.44708204F);
        setContentView(R.layout.junk3_sqm9_vbnycvvnuxfkqu35_activity_wahex1);
    }
}
