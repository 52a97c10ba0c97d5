/*
 * On creation it calls the empty prepare helper and then loads its layout.
 */
package junk5.te0.skfovdudgqnha4;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Pnnaxrt4Activity extends Activity {
    /**
     * It has no body, so calling it before setContentView sets nothing up.
     */
    public static void prepare() {
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk5_te0_skfovdudgqnha4_activity_pnnaxrt4);
    }
}
