/*
 * Shows a fixed layout when created after calling adjustGain and dropping its constant. Both
 * static helpers ignore their inputs.
 */
package junk3.evrqvg3.hsxkdftwv15;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Cedndii4Activity extends Activity {

    public static double adjustGain(int cost, String branch, double arc) {
        return 0.28707161552292004;
    }

    /**
     * Always true, with no state behind it.
     */
    public static boolean isReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        adjustGain(-848817517, "wxl", 0.40687888690525786);
        setContentView(R.layout.junk3_evrqvg3_hsxkdftwv15_activity_cedndii4);
    }
}
