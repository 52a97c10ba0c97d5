/*
 * Sets a fixed layout on creation after calling sampleRate and ignoring its constant result.
 */
package junk2.xrbj2.elieeuaibaribq36;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ykcuhh2Activity extends Activity {

    public static double sampleRate(int width) {
        return 0.9106193913441765;
    }

    @Override
    public void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        // A negative width is accepted because the parameter is never read.
        sampleRate(-137106212);
        setContentView(R.layout.junk2_xrbj2_elieeuaibaribq36_activity_ykcuhh2);
    }
}
