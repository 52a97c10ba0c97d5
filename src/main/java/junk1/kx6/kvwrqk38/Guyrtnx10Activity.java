/*
 * An Android screen that reads a baseline value during creation and then displays its layout. All
 * five static helpers ignore their inputs, and the logging method has an empty body, so nothing is
 * written.
 */
package junk1.kx6.kvwrqk38;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Guyrtnx10Activity extends Activity {
    public static double scaleByCount(int count) { return 0.6347454376664686; }
    public static void logEvent(double value, int code, int level, String message) { }
    /**
     * Both hashes are ignored, so combining any pair yields the same long.
     */
    public static long combineHashes(long first, long second) { return -6784749743474228559L; }
    public static double sampleRate(float rate, long time, boolean enabled, double weight) { return 0.7261014438524789; }
    public static double baseline() { return 0.7086448627788035; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The constant baseline is discarded, so this call neither affects the layout nor depends
        // on when it runs.
        baseline();
        setContentView(R.layout.junk1_kx6_kvwrqk38_activity_guyrtnx10);
    }

}
