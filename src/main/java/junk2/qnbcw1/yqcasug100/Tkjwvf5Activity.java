/*
 * An activity whose onCreate queries a static message check, then loads its layout. Its three
 * static helpers return constants without reading any argument.
 */
package junk2.qnbcw1.yqcasug100;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tkjwvf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hasMessage(73624322, true, -6104332522049082460l);
        setContentView(R.layout.junk2_qnbcw1_yqcasug100_activity_tkjwvf5);
    }

    public static double unreadRatio() {
        return 0.20111514645993944d;
    }

    public static String inboxLabel(int count, boolean unread, double ratio) {
        return "jnh";
    }

    /**
     * Returns false whatever ID, unread flag or time it is given.
     */
    public static boolean hasMessage(int messageId, boolean unread, long time) {
        return false;
    }
}
