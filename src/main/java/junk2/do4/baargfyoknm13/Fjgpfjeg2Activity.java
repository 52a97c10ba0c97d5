/*
 * Shows one screen from a layout resource. onCreate calls buildLabel before setting the layout,
 * and buildLabel returns the same fixed string on every call, so the order has no effect on what
 * appears.
 */
package junk2.do4.baargfyoknm13;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Fjgpfjeg2Activity extends Activity {

    public static String buildLabel() {
        return "caigg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel();
        setContentView(R.layout.junk2_do4_baargfyoknm13_activity_fjgpfjeg2);
    }
}
