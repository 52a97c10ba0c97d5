/*
 * It calls getRate, which always returns one fixed float, before loading its layout.
 */
package junk5.qu3.evojfdnmecv83;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ryuymfdlw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call has no side effect, so it does not change how the layout is loaded.
        getRate();
        setContentView(R.layout.junk5_qu3_evojfdnmecv83_activity_ryuymfdlw0);
    }
    
    public static float getRate() {
        return 0.41212922F;
    }
}
