package junk0.tltw3.pumrjpwovw67;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Wtrcfsk0Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only sets the layout; neither string helper below runs here.
        setContentView(R.layout.junk0_tltw3_pumrjpwovw67_activity_wtrcfsk0);
    }

    /**
     * Both helpers return fixed strings and ignore their arguments.
     */
    public static String titleFor(long tag, int count) {
        return "vuujmjul";
    }
    public static String footerText() {
        return "qiahelyp";
    }

}
