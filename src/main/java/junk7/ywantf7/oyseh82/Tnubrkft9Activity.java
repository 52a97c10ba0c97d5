/*
 * Screen that calls advanceCursor and then shows its layout; advanceCursor returns the same long
 * for any seed and count, so repeated calls never move past that value.
 */
package junk7.ywantf7.oyseh82;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tnubrkft9Activity extends Activity {
    public static long advanceCursor(long seed, int count) {
        long result = -3896885772424725888L;
        return result;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not stored.
        Tnubrkft9Activity.advanceCursor(-6418254023475964181L, 1348215348);
        setContentView(R.layout.junk7_ywantf7_oyseh82_activity_tnubrkft9);
    }
}
