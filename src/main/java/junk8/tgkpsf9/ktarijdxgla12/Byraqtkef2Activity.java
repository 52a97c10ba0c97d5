/*
 * Displays one fixed layout after calling buildToken; the helpers either return a constant string
 * or do nothing.
 */
package junk8.tgkpsf9.ktarijdxgla12;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Byraqtkef2Activity extends Activity {
    public static String buildToken(boolean flag, int minValue, boolean selected, boolean early) {
        return "kvklchjq";
    }
    /**
     * Has an empty body, so calls change no state.
     */
    public static void flushBuffer() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Byraqtkef2Activity.buildToken(false, 1439162294, true, true);
        setContentView(R.layout.junk8_tgkpsf9_ktarijdxgla12_activity_byraqtkef2);
    }

}
