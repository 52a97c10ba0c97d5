/*
 * Builds its layout and then calls applyLevel, whose body is empty. levelCode returns one int for
 * any index, negative or out of range.
 */
package junk7.bc9.iasndaqfnk108;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Kimkvk1Activity extends Activity {

    public static int levelCode(int index) {
        return 1581460526;
    }

    public static void applyLevel(boolean flag, int index, double factor) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bc9_iasndaqfnk108_activity_kimkvk1);
        // Because applyLevel's body is empty, the flag, index and factor passed here affect
        // nothing.
        applyLevel(false, 1408832760, 0.47089230248657865d);
    }
}
