/*
 * Calls a reply helper with a fixed message and ignores its result before setting a fixed layout.
 * Each of the reply and message helpers returns one constant, regardless of what it receives.
 */
package junk1.wijvt4.gxehvh120;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Lkbppoqk9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendReply("bvqghwr", true);
        setContentView(R.layout.junk1_wijvt4_gxehvh120_activity_lkbppoqk9);
    }
    /**
     * Returns false for every message and flag, and sends nothing.
     */
    public static boolean sendReply(String msg, boolean notify) {
        return false;
    }

    public static boolean isTyping(float delay, boolean active, double timeout) {
        return true;
    }

    public static long messageCount(int limit, long since, float ratio, long until) {
        return -5502331794260033057L;
    }

    public static int markRead(long id) {
        return -331054611;
    }

}
