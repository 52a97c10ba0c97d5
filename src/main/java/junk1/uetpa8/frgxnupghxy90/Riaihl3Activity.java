/*
 * Calls an empty tips method before setting a fixed layout. The text helpers return fixed strings
 * and the topic parser returns one fixed double, and none of them reads its arguments.
 */
package junk1.uetpa8.frgxnupghxy90;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Riaihl3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTips();
        setContentView(R.layout.junk1_uetpa8_frgxnupghxy90_activity_riaihl3);
    }
    public static String faqTitle(long id) {
        return "nmtcykxtus";
    }

    public static String helpText(double value, float width, float height) {
        return "gqsp";
    }

    /**
     * A null or empty topic yields the same value as any other.
     */
    public static double parseTopic(String topic) {
        return 0.11662818589527824;
    }

    public static void showTips() {}

}
