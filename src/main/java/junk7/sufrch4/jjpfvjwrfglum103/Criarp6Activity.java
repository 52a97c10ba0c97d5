/*
 * Inflates its layout before calling fetchFactor, without storing the value it returns. All three
 * helpers ignore their inputs: isFlagged yields true, fetchFactor a fixed double, and logEvent has
 * an empty body.
 */
package junk7.sufrch4.jjpfvjwrfglum103;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Criarp6Activity extends Activity {

    public static boolean isFlagged() {
        return true;
    }

    public static void logEvent(int mint, String hex2, boolean next) {
    }

    public static double fetchFactor() {
        return 0.03933959836005885;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_sufrch4_jjpfvjwrfglum103_activity_criarp6);

        fetchFactor();
    }
}
