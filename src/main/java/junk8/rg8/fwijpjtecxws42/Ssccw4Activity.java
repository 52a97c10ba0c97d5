/*
 * Shows one layout-backed screen; onCreate calls computeHash with fixed arguments, discards the
 * result, then sets the content view.
 */
package junk8.rg8.fwijpjtecxws42;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ssccw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash(1423239714,"jcbthdnbrh",0.25306625848990383d);
        setContentView(R.layout.junk8_rg8_fwijpjtecxws42_activity_ssccw4);
    }

    /**
     * No hashing happens: the same long comes back for any input.
     */
    public static long computeHash(int dummy1,String dummy2,double dummy3){
        return 3710281681531450684l;
    }
}
