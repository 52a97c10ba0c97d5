/*
 * Displays one fixed layout. After inflating it, onCreate calls setVisibleFlag, whose body is
 * empty, so nothing changes visibility; logFlagEvent is also empty and nextFlagId returns a
 * constant.
 */
package junk.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class FlagPageActivity extends Activity {
    public static void setVisibleFlag(boolean flag) {}

    public static void logFlagEvent(String tag, float factor, long delay) {}

    public static long nextFlagId(int code, double ratio) {
        return -4858686625883076185L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_bbttkx6_ocicur6_activity_sgilp2);
        setVisibleFlag(false);
    }
}
