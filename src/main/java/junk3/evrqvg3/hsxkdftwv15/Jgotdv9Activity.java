/*
 * Inflates a fixed layout on creation after calling pickDuration and ignoring its constant.
 */
package junk3.evrqvg3.hsxkdftwv15;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jgotdv9Activity extends Activity {

    /**
     * Returns the same negative value whether accel is true or false.
     */
    public static long pickDuration(boolean accel) {
        return -3592827437380620928L;
    }

    @Override
    public void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        pickDuration(true);
        setContentView(R.layout.junk3_evrqvg3_hsxkdftwv15_activity_jgotdv9);
    }
}
