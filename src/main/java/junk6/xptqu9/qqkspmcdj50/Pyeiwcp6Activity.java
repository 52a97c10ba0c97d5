/*
 * Creates an Activity that calls matchRange, ignores the boolean it returns, and inflates the
 * layout. Both helpers return fixed values.
 */
package junk6.xptqu9.qqkspmcdj50;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Pyeiwcp6Activity extends Activity {

    /**
     * Returns true every time; count, height and weight are never compared.
     */
    public static boolean matchRange(long count, int height, long weight) {
        return true;
    }

    public static long timeBase() {
        return 865142899351561938L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchRange(2280546047849180532L, 443665875, 5283309857499325873L);
        setContentView(R.layout.junk6_xptqu9_qqkspmcdj50_activity_pyeiwcp6);
    }
}
