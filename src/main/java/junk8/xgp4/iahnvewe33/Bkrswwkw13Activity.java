/*
 * Calls the empty static warmUp before inflating its layout, so creation amounts to the superclass
 * setup plus setContentView.
 */
package junk8.xgp4.iahnvewe33;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bkrswwkw13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk8_xgp4_iahnvewe33_activity_bkrswwkw13);
    }

    public static void warmUp() {
    }

}
