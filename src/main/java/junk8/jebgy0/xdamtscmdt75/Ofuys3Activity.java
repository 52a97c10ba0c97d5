/*
 * Shows a single screen whose onCreate runs the platform setup, calls validateInput with fixed
 * arguments, then inflates its layout.
 */
package junk8.jebgy0.xdamtscmdt75;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ofuys3Activity extends Activity{

    /**
     * Returns false whatever name, bounds or factor is passed.
     */
    public static boolean validateInput(String name, float minimum, float maximum, double factor){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        validateInput("ylhyjavle", 0.5370019F, 0.8626394F, 0.2744292062224142);

        setContentView(R.layout.junk8_jebgy0_xdamtscmdt75_activity_ofuys3);
    }
}
