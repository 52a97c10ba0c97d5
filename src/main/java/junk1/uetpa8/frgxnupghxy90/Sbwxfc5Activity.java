/*
 * Calls an empty version method, then sets a fixed layout. The call changes no state, so moving it
 * would have no effect.
 */
package junk1.uetpa8.frgxnupghxy90;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Sbwxfc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showVersion();
        setContentView(R.layout.junk1_uetpa8_frgxnupghxy90_activity_sbwxfc5);
    }
    public static void showVersion() {}

}
