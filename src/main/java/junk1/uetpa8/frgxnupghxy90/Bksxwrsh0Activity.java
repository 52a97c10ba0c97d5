/*
 * Shows a fixed layout when created, then calls a static helper and discards its fixed return
 * value, so the call has no effect on the screen.
 */
package junk1.uetpa8.frgxnupghxy90;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bksxwrsh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_uetpa8_frgxnupghxy90_activity_bksxwrsh0);
        measureWeight(true, 518262157, -1128297743);
    }
    /**
     * Ignores all three arguments.
     */
    public static double measureWeight(boolean add, int variant, int min) {
        return 0.41497822192914713;
    }
}
