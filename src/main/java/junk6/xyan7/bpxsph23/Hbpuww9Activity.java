/*
 * Calls showMessage, whose body is empty so nothing is shown, then inflates the Activity's layout.
 */
package junk6.xyan7.bpxsph23;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hbpuww9Activity extends Activity {

    /**
     * None of the three arguments is read.
     */
    public static void showMessage(int score, String name, String code) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage(-816270652, "tax", "kbtcuo");
        setContentView(R.layout.junk6_xyan7_bpxsph23_activity_hbpuww9);
    }
}
