/*
 * An Android screen that calls applyFlag with fixed arguments before it inflates its layout. Three
 * static helpers return constants, and applyFlag has an empty body.
 */
package junk4.jqtovk1.qqeooy9;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Lsaocdc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyFlag(true, 591729620986772631L);
        setContentView(R.layout.junk4_jqtovk1_qqeooy9_activity_lsaocdc5);
    }

    public static double weightRatio(String mode){
        return 0.4862545315125226;
    }
    public static float spacingRatio(float height){
        return 0.42743874f;
    }
    /**
     * Nothing is applied here: locale and score are both ignored, so the call in onCreate changes
     * no state.
     */
    public static void applyFlag(boolean locale, long score){

    }
    public static float heightRatio(){
        return 0.45838445f;
    }
}
