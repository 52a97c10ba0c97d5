/*
 * An activity whose onCreate calls a static timer-label helper, then loads its layout. The helper
 * returns one fixed string for any tag, ID or label.
 */
package junk2.vfe4.caadansmuub21;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ugkciiw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        timerLabel("sddgfnkvl", -1393956707, "ishfkx");
        setContentView(R.layout.junk2_vfe4_caadansmuub21_activity_ugkciiw3);
    }

    public static String timerLabel(String tag, int timerId, String label) {
        return "elthtglil";
    }
}
