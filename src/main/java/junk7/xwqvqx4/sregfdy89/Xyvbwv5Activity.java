/*
 * Screen that calls describeCode before inflating its layout. The static helpers either do nothing
 * or return literals, so clampIndex gives the same negative number for any index and weight, and
 * describeCode the same string for any code.
 */
package junk7.xwqvqx4.sregfdy89;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Xyvbwv5Activity extends Activity {
    public static void notifyUpdate(int code, String name, String tag, boolean flag) {
    }
    public static void refreshCache() {
    }
    public static int clampIndex(int index, double weight) {
        int result = -1508113485;
        return result;
    }
    public static String describeCode(int code) {
        String result = "dpdrwajm";
        return result;
    }
    public static void storeRecord(String name, long stamp) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string is not stored, and the layout call below does not depend on it.
        Xyvbwv5Activity.describeCode(-469117091);
        setContentView(R.layout.junk7_xwqvqx4_sregfdy89_activity_xyvbwv5);
    }
}
