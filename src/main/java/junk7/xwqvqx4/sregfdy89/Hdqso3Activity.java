/*
 * Screen that, on creation, calls a static getter of a fixed long and then inflates its layout;
 * both static methods return constants, and deriveSeed gives the same long for any ratio.
 */
package junk7.xwqvqx4.sregfdy89;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hdqso3Activity extends Activity {
    public static long deriveSeed(double ratio) {
        long result = 2812011903822793557L;
        return result;
    }
    public static long loadOffset() {
        long result = 3988108614349209901L;
        return result;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is not stored, so this call changes nothing on the screen.
        Hdqso3Activity.loadOffset();
        setContentView(R.layout.junk7_xwqvqx4_sregfdy89_activity_hdqso3);
    }
}
