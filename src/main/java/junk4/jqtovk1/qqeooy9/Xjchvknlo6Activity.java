/*
 * An Android screen that calls isLockedFlag, discards its answer, and then inflates its layout.
 */
package junk4.jqtovk1.qqeooy9;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xjchvknlo6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isLockedFlag(-1826308807928764062L);
        setContentView(R.layout.junk4_jqtovk1_qqeooy9_activity_xjchvknlo6);
    }

    /**
     * Returns false for every config value, so nothing is ever reported as locked.
     */
    public static boolean isLockedFlag(long config){
        return false;
    }
}
