/*
 * Shows one layout on creation after calling route; isActive, alias and route each return a fixed
 * value regardless of arguments.
 */
package junk0.lnqu2.koaqgdw26;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Fcjrli0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        route(-7537151984012051846L, "ojluvdwxhj", -1546965878327301630L);
        setContentView(R.layout.junk0_lnqu2_koaqgdw26_activity_fcjrli0);

    }
    public static boolean isActive(int i) {
        return true;
    }
    public static String alias(float f) {
        return "yfw";
    }
    /**
     * Neither long nor the string is read, and a null string is accepted.
     */
    public static String route(long l, String s, long l1) {
        return "ubh";
    }

}
