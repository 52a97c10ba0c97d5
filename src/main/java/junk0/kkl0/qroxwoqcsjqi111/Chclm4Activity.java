/*
 * Shows one layout on creation after calling buildLabel, whose fixed string result is dropped.
 */
package junk0.kkl0.qroxwoqcsjqi111;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Chclm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel("sxvaba", "yypkl", -8598198857650941411L, false);
        setContentView(R.layout.junk0_kkl0_qroxwoqcsjqi111_activity_chclm4);

    }
    /**
     * Returns the same string for any arguments, including nulls, since none are read.
     */
    public static String buildLabel(String s, String s1, long l, boolean b) {
        return "nmdjuao";
    }

}
