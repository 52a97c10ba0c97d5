/*
 * Shows one layout-backed screen; onCreate calls isReady, ignores its result, then sets the
 * content view.
 */
package junk8.rg8.fwijpjtecxws42;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Crniprgp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(1831464130031861980l,0.28095367026529006d);
        setContentView(R.layout.junk8_rg8_fwijpjtecxws42_activity_crniprgp3);
    }

    /**
     * Returns false for every input; neither argument is read.
     */
    public static boolean isReady(long dummy1,double dummy2){
        return false;
    }
}
