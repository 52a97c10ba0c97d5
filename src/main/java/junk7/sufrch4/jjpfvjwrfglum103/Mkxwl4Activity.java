/*
 * Passes a fixed int to adjustOffset, stores the result in mint, then inflates the layout.
 * adjustOffset returns -851768974 for any hex, zero and Integer.MIN_VALUE included.
 */
package junk7.sufrch4.jjpfvjwrfglum103;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Mkxwl4Activity extends Activity {

    public static int adjustOffset(int hex) {
        return -851768974;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        int hex = -1123230992;
        int mint = adjustOffset(hex);

        setContentView(R.layout.junk7_sufrch4_jjpfvjwrfglum103_activity_mkxwl4);
    }
}
