/*
 * On creation it calls the empty applyScale helper and then loads its layout. Nothing is stored
 * between calls.
 */
package junk5.plapbm6.uvxigvkxq88;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tapjwwos2Activity extends Activity {
    /**
     * The body is empty, so any factor, including NaN, has no effect.
     */
    public static void applyScale(float factor) {
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScale(0.93352526F);
        setContentView(R.layout.junk5_plapbm6_uvxigvkxq88_activity_tapjwwos2);
    }
}
