/*
 * Displays one layout screen after calling selectLabel and discarding the returned string.
 */
package junk4.ti0.swyntw14;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Yffeqlp4Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.selectLabel("rboscuielr",false);
        setContentView(R.layout.junk4_ti0_swyntw14_activity_yffeqlp4);
    }

    /**
     * Returns the same literal for any range, including null, and for either key value.
     */
    public static String selectLabel(String range, boolean key) {
        return "tol";
    }
}
