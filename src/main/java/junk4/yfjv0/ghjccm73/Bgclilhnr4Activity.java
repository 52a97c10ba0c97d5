/*
 * Shows one screen after passing fixed numeric settings to a static configure step whose body is
 * empty, then inflates its layout.
 */
package junk4.yfjv0.ghjccm73;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bgclilhnr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the content view is set, and configure's empty body means these four
        // literals change nothing.
        configure(97493117, 4231428262785619784L, 0.9090307f, 0.6721816056693772d);
        setContentView(R.layout.junk4_yfjv0_ghjccm73_activity_bgclilhnr4);
    }
    public static void configure(int n, long base, float ratio, double shift) {
        
    }
}
