/*
 * Shows one layout-backed screen; onCreate sets the content view first and only then calls
 * getLabel, dropping the string it returns.
 */
package junk8.rg8.fwijpjtecxws42;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Gdnbgndp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_rg8_fwijpjtecxws42_activity_gdnbgndp1);
        getLabel();
    }

    public static void setActive(boolean dummy1){
        return;
    }

    /**
     * Returns the same fixed double whatever int is passed.
     */
    public static double computeScale(int dummy1){
        return 0.0601933077210931d;
    }

    public static String getLabel(){
        return "nrvdomqibx";
    }
}
