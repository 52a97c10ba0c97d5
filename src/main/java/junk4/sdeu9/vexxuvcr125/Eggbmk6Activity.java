/*
 * Inflates one layout, then calls showNotice with fixed arguments after the view is already set.
 */
package junk4.sdeu9.vexxuvcr125;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Eggbmk6Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_sdeu9_vexxuvcr125_activity_eggbmk6);
        this.showNotice(false,"edy");
    }

    /**
     * The body is empty, so the call does nothing whatever its inputs.
     */
    public static void showNotice(boolean seed, String token) {
    }
}
