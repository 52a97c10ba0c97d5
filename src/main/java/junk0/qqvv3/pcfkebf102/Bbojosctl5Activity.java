package junk0.qqvv3.pcfkebf102;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bbojosctl5Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isEnabled("efnjpwj", 0.6721133f, -1387384711);
        setContentView(R.layout.junk0_qqvv3_pcfkebf102_activity_bbojosctl5);
    }

    /**
     * Always true whatever the arguments; a null string is accepted because it is never read.
     */
    public static boolean isEnabled(String mint, float repaint, int debounce) {
        return true;
    }

}
