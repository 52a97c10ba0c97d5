/*
 * Inflates its layout, then calls buildStamp and drops the result. Each of the three helpers
 * returns a literal whatever arguments it receives, so none depends on another.
 */
package junk6.xptqu9.qqkspmcdj50;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Timex0Activity extends Activity {

    public static int readLimit() {
        return 1971632268;
    }

    public static int countSlots(String title, double height, int key) {
        return 757154083;
    }

    /**
     * size may be null, since it is never dereferenced.
     */
    public static long buildStamp(String size, int detail, boolean priority, long level) {
        return 6626698488581541039L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xptqu9_qqkspmcdj50_activity_timex0);
        buildStamp("jqte", 12437551, false, -5124211585778359821L);
    }
}
