/*
 * Calls a slot-picking helper and discards its long result before setting a fixed layout. The
 * helper returns one constant whatever the count, start or duration, including negative values.
 */
package junk1.wijvt4.gxehvh120;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vyjhivvd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickSlot(true, 1854138940, 3873553140039474546L, -1155719385);
        setContentView(R.layout.junk1_wijvt4_gxehvh120_activity_vyjhivvd4);
    }
    public static long pickSlot(boolean flexible, int count, long start, int duration) {
        return 7903042326361619070L;
    }

}
