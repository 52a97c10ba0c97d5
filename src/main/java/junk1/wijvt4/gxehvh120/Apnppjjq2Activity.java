/*
 * Calls an item-adding helper and discards its integer result, then sets a fixed layout. The
 * helper keeps no list and returns the same value for any selection flag, coordinates or id.
 */
package junk1.wijvt4.gxehvh120;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Apnppjjq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addItem(true, 0.045534253F, 0.4862265F, 7108132115701601877L);
        setContentView(R.layout.junk1_wijvt4_gxehvh120_activity_apnppjjq2);
    }
    public static int addItem(boolean selected, float x, float y, long id) {
        return 1315440227;
    }

}
