/*
 * Shows a layout-backed screen after calling renderKey; the helpers keep no state, with
 * notifyChange empty and the two string methods returning fixed text whatever they are given.
 */
package junk3.rcftxc7.jblcmtpjtlfd10;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Sdodecdx1Activity extends Activity {
    public static String renderKey(double amount, long value, boolean flag, int number) {
        return "emw";
    }

    public static void notifyChange(int number, boolean flag) {
    }

    public static String fallbackText() {
        return "apgpcrdfey";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is dropped, and the four literal arguments influence neither it nor
        // the layout.
        Sdodecdx1Activity.renderKey(0.8238531128940355, 3523750337625491675L, false, -1424733415);
        this.setContentView(R.layout.junk3_rcftxc7_jblcmtpjtlfd10_activity_sdodecdx1);
    }
}
