/*
 * Shows a fixed layout on creation. Each static helper returns a constant regardless of input, and
 * onCreate calls pickWeight and discards its value.
 */
package junk3.bo5.wjivprvkre110;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dodsfl2Activity extends Activity {

    public static float mixLevel(long seed, long load, float scale) {
        return 0.30345994F;
    }

    /**
     * Returns the same tag for any raw, source or base value. A null source is fine because it is
     * not read.
     */
    public static String formatTag(double raw, String source, double base) {
        return "nplkffy";
    }

    public static float pickWeight(boolean span, boolean duration, long height, boolean base) {
        return 0.6255894F;
    }

    @Override
    public void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        pickWeight(true, true, -6010485166179089943L, true);
        setContentView(R.layout.junk3_bo5_wjivprvkre110_activity_dodsfl2);
    }
}
