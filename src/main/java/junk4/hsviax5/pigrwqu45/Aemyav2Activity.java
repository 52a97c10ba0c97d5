/*
 * An Android screen that calls counterValue, discards its constant result, and then sets its
 * layout in onCreate.
 */
package junk4.hsviax5.pigrwqu45;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Aemyav2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        counterValue();
        setContentView(R.layout.junk4_hsviax5_pigrwqu45_activity_aemyav2);
    }

    /**
     * Returns one fixed long on every call, with no stored counter behind it.
     */
    public static long counterValue(){
        return -2934459689027444134L;
    }
}
