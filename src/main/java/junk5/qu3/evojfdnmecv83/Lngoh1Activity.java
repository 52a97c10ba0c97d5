/*
 * It calls computeKey before loading its layout, and computeKey returns one fixed negative long.
 */
package junk5.qu3.evojfdnmecv83;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Lngoh1Activity extends Activity {
    /**
     * Text, factor and count are never read, so a null text or a negative count changes nothing.
     */
    public static long computeKey(String text, float factor, int count) {
        return -1420586289165798570L;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeKey("heqnjhjjuy", 0.61728203F, -14868866);
        setContentView(R.layout.junk5_qu3_evojfdnmecv83_activity_lngoh1);
    }
}
