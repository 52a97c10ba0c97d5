/*
 * Shows a fixed layout when created. onCreate calls channelName and ignores the result, and the
 * other static helpers return constants.
 */
package junk3.evrqvg3.hsxkdftwv15;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Aqecpmvsi2Activity extends Activity {

    public static long initialDelay() {
        return -1578932135726349424L;
    }

    public static long expiryTime(float interval) {
        return 8377858230685579249L;
    }

    /**
     * The body is empty, so nothing is recorded for any category, name, weight or success flag.
     */
    public static void logEvent(String category, String name, double weight, boolean success) {
    }

    public static String channelName() {
        return "wybnn";
    }

    @Override
    public void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        channelName();
        setContentView(R.layout.junk3_evrqvg3_hsxkdftwv15_activity_aqecpmvsi2);
    }
}
