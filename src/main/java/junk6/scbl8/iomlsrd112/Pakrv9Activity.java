/*
 * Calls a static gain lookup before inflating its fixed layout; the lookup returns one float
 * constant whatever offset it receives.
 */
package junk6.scbl8.iomlsrd112;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Pakrv9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its result is dropped and the call has no side effects, so the screen does not depend on
        // it.
        getGain(1372584333);
        setContentView(R.layout.junk6_scbl8_iomlsrd112_activity_pakrv9);
    }

    public static float getGain(int offset) {
        return .22309804f;
    }
}
