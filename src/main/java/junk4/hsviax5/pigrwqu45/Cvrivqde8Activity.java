/*
 * An Android screen whose onCreate calls sizeCode before it inflates its layout. Both static
 * helpers ignore their arguments and return constants.
 */
package junk4.hsviax5.pigrwqu45;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Cvrivqde8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sizeCode(true, 0.7554552020408573);
        setContentView(R.layout.junk4_hsviax5_pigrwqu45_activity_cvrivqde8);
    }

    public static double labelWeight(boolean flag, String label){
        return 0.6279506414766973;
    }
    /**
     * The fill and seed arguments are never read, so any call yields 654514633.
     */
    public static int sizeCode(boolean fill, double seed){
        return 654514633;
    }
}
