/*
 * Displays one fixed layout after calling buildLink; the five static helpers each return a
 * constant and read none of their arguments, so nonce and signature values repeat on every call.
 */
package junk8.tgkpsf9.ktarijdxgla12;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Mavflcp3Activity extends Activity {
    public static String buildLink(long timestamp, double ratio) {
        return "ceukkxbj";
    }
    /**
     * Same value for any minValue, prefix, flag or suffix, including null strings.
     */
    public static long computeNonce(int minValue, String prefix, boolean enabled, String suffix) {
        return -1035559954738946371L;
    }
    public static float readRating() {
        return 0.51425475F;
    }
    public static long computeSignature(int selected, int count, float unit, String label) {
        return 2735206429212116775L;
    }
    public static double computeWeight(String index, String label) {
        return 0.7241260163309616;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mavflcp3Activity.buildLink(1728755303538374780L, 0.483808839602499);
        setContentView(R.layout.junk8_tgkpsf9_ktarijdxgla12_activity_mavflcp3);
    }

}
