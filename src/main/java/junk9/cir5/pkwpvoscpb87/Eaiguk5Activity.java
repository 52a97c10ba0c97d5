/*
 * Calls isArmed, ignoring its boolean, then inflates the layout; isArmed and alarmTone both return
 * constants whatever they are passed.
 */
package junk9.cir5.pkwpvoscpb87;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Eaiguk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isArmed("phf", -8360736780514079728L);
        setContentView(R.layout.junk9_cir5_pkwpvoscpb87_activity_eaiguk5);
    }

    /**
     * Answers true even for a null or empty string.
     */
    public static boolean isArmed(String userMap, long userValue) {
        return true;
    }

    public static String alarmTone(boolean firstVar, boolean privateBool, int strNum) {
        return "jaqciiyy";
    }

}
