/*
 * Calls displayInitials, dropping the string it returns, then inflates the layout; the other
 * helpers likewise ignore their arguments.
 */
package junk9.cir5.pkwpvoscpb87;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Yexevpm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        displayInitials(1583747860, -628080396);
        setContentView(R.layout.junk9_cir5_pkwpvoscpb87_activity_yexevpm0);
    }

    public static int contactRank(String shortStr, boolean hugeString, int mainString, float mapFloat) {
        return -135847903;
    }

    /**
     * Both ints are ignored, so any pair, zero or negative included, yields the same string.
     */
    public static String displayInitials(int publicVar, int smallInt) {
        return "vmuh";
    }

    public static int searchScore(double mainString, String bodyBool) {
        return 608275087;
    }

    public static void refreshContacts(String otherBool, float classNum) {
    }
}
