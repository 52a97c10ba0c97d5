/*
 * An Android screen that calls tokenValue with fixed arguments, ignores the returned long, and
 * then inflates its layout. Both static helpers return constants.
 */
package junk4.jqudnx8.ocdqjslign54;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qpuvfklhc11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tokenValue(892246083339727031L, 2089047158, "rsxjwkqrlk");
        setContentView(R.layout.junk4_jqudnx8_ocdqjslign54_activity_qpuvfklhc11);
    }

    /**
     * Nothing is derived from ht, margin or token, and the same negative long comes back each
     * time, even for a null token.
     */
    public static long tokenValue(long ht, int margin, String token){
        return -3231123664695817965L;
    }
    public static String regionCode(String flag, int size, String region){
        return "gcvfshfckj";
    }
}
