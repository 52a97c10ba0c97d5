/*
 * An Android screen that inflates its layout and then builds a signature whose value is thrown
 * away. Each helper returns a constant regardless of input.
 */
package junk1.kx6.kvwrqk38;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ahqhvb9Activity extends Activity {
    public static String getLabel() { return "vfjvu"; }
    public static long buildSignature(double value, String label, float weight) { return -3633463309701990855L; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kx6_kvwrqk38_activity_ahqhvb9);
        // With any value, label or weight, the same long is produced, and the screen ignores it.
        buildSignature(0.1879964848874156, "dogfqxoo", 0.17443013f);
    }
}
