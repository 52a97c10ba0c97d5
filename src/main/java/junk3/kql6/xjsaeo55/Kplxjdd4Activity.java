/*
 * Displays a single layout; onCreate first calls computeIndex, a constant-returning helper with no
 * parameters.
 */
package junk3.kql6.xjsaeo55;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Kplxjdd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex();
        setContentView(R.layout.junk3_kql6_xjsaeo55_activity_kplxjdd4);
    }
public static float computeScale(int count, float factor) {return 0.81792265F;}

public static int computeCode(long stamp, long limit) {return 1730196541;}

public static long computeStamp(String label, String tag, long stamp, int count) {return 4345820531209664581L;}

/**
 * Empty body: any label, including null, and any factor or stamp are accepted and ignored, so
 * calling it has no effect.
 */
public static void applyState(String label, float factor, long stamp) {}

public static int computeIndex() {return -671647928;}

}
