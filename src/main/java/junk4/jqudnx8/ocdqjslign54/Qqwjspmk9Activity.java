/*
 * An Android screen that calls themeName and drops the string before it inflates its layout. Both
 * static helpers return constants.
 */
package junk4.jqudnx8.ocdqjslign54;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qqwjspmk9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        themeName();
        setContentView(R.layout.junk4_jqudnx8_ocdqjslign54_activity_qqwjspmk9);
    }

    public static String themeName(){
        return "fonhodcj";
    }
    /**
     * Limit and zoom play no part in the result.
     */
    public static double brightnessRatio(int limit, float zoom){
        return 0.05705882071117152;
    }
}
