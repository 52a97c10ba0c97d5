/*
 * Calls a place lookup with a fixed query and discards the result before setting a fixed layout.
 * Each static helper returns a constant and ignores every parameter.
 */
package junk1.wijvt4.gxehvh120;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Abjkmjdck7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupPlace("rdxq");
        setContentView(R.layout.junk1_wijvt4_gxehvh120_activity_abjkmjdck7);
    }
    public static long resolveRoute(int first, String second, String third, String fourth) {
        return -4635226939096483928L;
    }

    public static String mapStyle(int size, float texture) {
        return "samwr";
    }

    /**
     * Any query, even null, gives the same negative long.
     */
    public static long lookupPlace(String query) {
        return -3403119220203862736L;
    }

}
