/*
 * Calls sampleRatio and then builds its layout. sampleRatio returns one constant double for any
 * seed, base or tag, a null tag included.
 */
package junk6.ylo9.xnmejjvwr25;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Pfvriinh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing different values here would not change what sampleRatio returns.
        sampleRatio(-6160623675263341450L, 0.6871821f, "kecrd");
        setContentView(R.layout.junk6_ylo9_xnmejjvwr25_activity_pfvriinh6);
    }

    public static double sampleRatio(long seed, float base, String tag) {
        return 0.3852832052578671d;
    }
}
