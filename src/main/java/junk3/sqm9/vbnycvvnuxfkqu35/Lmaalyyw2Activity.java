/*
 * An Android screen that inflates its layout and then calls a single static helper, which returns
 * the same fixed double for any input.
 */
package junk3.sqm9.vbnycvvnuxfkqu35;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Lmaalyyw2Activity extends Activity {
    public static double computeWeight(float factor, boolean flag , double base, double offset){
        return 0.5496758660680754;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_sqm9_vbnycvvnuxfkqu35_activity_lmaalyyw2);
        // The result is discarded; any combination of arguments yields the same value.
        computeWeight(0.4790566F, true, 0.3279678429458115, 0.12011649520860734);
    }
}
