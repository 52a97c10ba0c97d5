/*
 * An activity whose onCreate calls a static helper before loading its single layout resource.
 */
package junk2.qbdtc2.gxinkajche56;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Cwrlamegr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleFactor(665388963, 0.17163861f);
        setContentView(R.layout.junk2_qbdtc2_gxinkajche56_activity_cwrlamegr0);
    }

    /**
     * Neither argument is read, so every call gives the same float, whatever the count or ratio.
     */
    public static float scaleFactor(int count, float ratio) {
        return 0.44180202f;
    }

    public static double baseRatio() {
        return 0.982850530469099d;
    }
}
