/*
 * Shows one layout on creation after calling suffix; baseline, separator, suffix and prefix each
 * return a constant and read none of their arguments.
 */
package junk0.lnqu2.koaqgdw26;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Cymqii5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        suffix(0.83838725F, -1711977178, true);
        setContentView(R.layout.junk0_lnqu2_koaqgdw26_activity_cymqii5);

    }
    public static double baseline(boolean b) {
        return 0.1754909275122074;
    }
    public static String separator(long l, long l1, int i) {
        return "klhytpyupx";
    }
    /**
     * Returns the same string for any float, int or flag; its result is dropped in onCreate.
     */
    public static String suffix(float f, int i, boolean b) {
        return "vembvnela";
    }
    public static String prefix(float f, float f1, long l) {
        return "ttqtmqa";
    }

}
