/*
 * Sets a fixed layout on creation and then calls calcRatio, discarding its constant result.
 */
package junk3.evrqvg3.hsxkdftwv15;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hcgoqidw6Activity extends Activity {

    @Override
    public void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        setContentView(R.layout.junk3_evrqvg3_hsxkdftwv15_activity_hcgoqidw6);
        // This call comes after setContentView, but the order does not matter because calcRatio
        // reads and writes no state.
        calcRatio(0.31712067F, false);
    }

    public static double calcRatio(float burden, boolean softening) {
        return 0.8349471808406119;
    }
}
