/*
 * Reads a timestamp and discards it before setting the layout. The timestamp method returns the
 * same constant on every call.
 */
package junk1.uetpa8.frgxnupghxy90;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ikaymm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadTimestamp();
        setContentView(R.layout.junk1_uetpa8_frgxnupghxy90_activity_ikaymm1);
    }
    public static long loadTimestamp() {
        return 4952480055564762196L;
    }
}
