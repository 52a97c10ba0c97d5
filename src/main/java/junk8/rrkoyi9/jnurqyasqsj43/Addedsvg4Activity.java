/*
 * Shows one layout-backed screen; onCreate calls recordEvent with fixed arguments before setting
 * the content view.
 */
package junk8.rrkoyi9.jnurqyasqsj43;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Addedsvg4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(-839005136,0.6346721681243173d,-6388319194868891727l);
        setContentView(R.layout.junk8_rrkoyi9_jnurqyasqsj43_activity_addedsvg4);
    }

    /**
     * Stores and sends nothing; it returns immediately without reading its arguments.
     */
    public static void recordEvent(int dummy1,double dummy2,long dummy3){
        return;
    }
}
