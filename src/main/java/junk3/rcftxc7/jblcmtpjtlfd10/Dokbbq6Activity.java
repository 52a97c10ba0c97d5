/*
 * Shows a layout-backed screen after calling updateState, whose body is empty; selectIndex returns
 * the same int for any arguments.
 */
package junk3.rcftxc7.jblcmtpjtlfd10;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dokbbq6Activity extends Activity {
    public static int selectIndex(long value, String text, boolean flag, float ratio) {
        return -1338005095;
    }

    public static void updateState(long value, int number) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both literal arguments are ignored because updateState does nothing, so the screen looks
        // the same with or without this call.
        Dokbbq6Activity.updateState(361225983559948673L, 662580134);
        this.setContentView(R.layout.junk3_rcftxc7_jblcmtpjtlfd10_activity_dokbbq6);
    }
}
