/*
 * Shows one screen from a layout resource. The three static queue helpers each return a fixed
 * string or long, regardless of their arguments, and keep no state between calls.
 */
package junk2.htfuur5.rolltryw97;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Opmqsuax4Activity extends Activity {

    public static String queueName() {
        return "epowhus";
    }

    public static long nextDelay(float index) {
        return 1496656774662091244L;
    }

    public static long lastEnqueueTime() {
        return -575670894378655101L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // queueName always yields the same string, so calling it before setContentView has no
        // effect on the layout.
        queueName();
        setContentView(R.layout.junk2_htfuur5_rolltryw97_activity_opmqsuax4);
    }
}
