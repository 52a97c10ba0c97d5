/*
 * Shows one layout on creation and then calls epoch, dropping its fixed long; fire has an empty
 * body, and isPending and isStable return true for any input.
 */
package junk0.lnqu2.koaqgdw26;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ucwxt9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lnqu2_koaqgdw26_activity_ucwxt9);
        // Has no effect on the screen, since epoch only returns a constant.
        epoch("ekordo", 0.65004396F, 0.26819259493575276, 0.6198941F);

    }
    public static void fire(double d, String s, long l, long l1) {
    }
    public static boolean isPending(String s, double d, boolean b) {
        return true;
    }
    public static long epoch(String s, float f, double d, float f1) {
        return -5488438862474091691L;
    }
    public static boolean isStable(float f, double d, double d1) {
        return true;
    }

}
