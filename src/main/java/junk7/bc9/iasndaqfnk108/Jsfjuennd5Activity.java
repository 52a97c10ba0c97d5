/*
 * Calls mixSeed once before building its layout. baseSeed and mixSeed return fixed longs, so
 * mixSeed gives one value however seed, offset, base and factor are set.
 */
package junk7.bc9.iasndaqfnk108;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jsfjuennd5Activity extends Activity {

    public static long baseSeed() {
        return -6466099073770689756L;
    }

    public static long mixSeed(long seed, int offset, double base, float factor) {
        return 7626502322356529892L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mixed seed is not stored, so the call leaves no trace once onCreate ends.
        mixSeed(8112144114302251419L, -347571769, 0.9952227214632511d, 0.98756343f);
        setContentView(R.layout.junk7_bc9_iasndaqfnk108_activity_jsfjuennd5);
    }
}
