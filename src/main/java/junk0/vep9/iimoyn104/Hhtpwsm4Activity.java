/*
 * An activity that calls isActive, which returns true whatever the flag is, ignores that result
 * and then inflates its layout.
 */
package junk0.vep9.iimoyn104;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hhtpwsm4Activity extends Activity {


    public static boolean isActive(boolean flag){
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(true);
        setContentView(R.layout.junk0_vep9_iimoyn104_activity_hhtpwsm4);
    }

}
