/*
 * Activity that calls getEntryCount, drops its constant result, and then inflates its layout.
 */
package junk3.vf2.soevirkgw81;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Wcndif3Activity extends Activity {

    public Wcndif3Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Wcndif3Activity.getEntryCount();
        setContentView(R.layout.junk3_vf2_soevirkgw81_activity_wcndif3);
    }

    /**
     * Returns one fixed int; nothing is counted.
     */
    public static int getEntryCount()    {
        return 1701530615;
    }


}
