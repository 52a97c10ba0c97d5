/*
 * Inflates a fixed layout on creation after a call to computeLoad whose constant result is unused.
 */
package junk3.bo5.wjivprvkre110;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tcuiyr3Activity extends Activity {

    public static double computeLoad(String tag, boolean limit, int timeout, long step) {
        return 0.6251198108458297;
    }

    @Override
    public void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        // These arguments do not change the returned value or any state.
        computeLoad("xftlnmtvwr", false, 643159838, 6313831007815251446L);
        setContentView(R.layout.junk3_bo5_wjivprvkre110_activity_tcuiyr3);
    }
}
