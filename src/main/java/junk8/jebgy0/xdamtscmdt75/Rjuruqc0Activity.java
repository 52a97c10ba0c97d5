/*
 * Shows a single screen: onCreate runs the platform setup, then adjustOffset, then sets the
 * layout. The three void helpers have empty bodies, and adjustOffset ignores its input.
 */
package junk8.jebgy0.xdamtscmdt75;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Rjuruqc0Activity extends Activity{

    public static void flushQueue(){
    }

    public static long adjustOffset(long baseValue){
        return -2714670929355543442L;
    }

    public static void notifyChange(boolean active, long timestamp){
    }

    public static void clearBuffer(){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // adjustOffset gives the same constant for any baseValue, and the result is not kept.
        adjustOffset(-4537685195922808100L);

        setContentView(R.layout.junk8_jebgy0_xdamtscmdt75_activity_rjuruqc0);
    }
}
