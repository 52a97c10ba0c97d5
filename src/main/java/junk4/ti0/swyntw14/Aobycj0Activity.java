/*
 * Displays one layout screen after calling indexOfKey with a fixed double and string and dropping
 * the int it returns.
 */
package junk4.ti0.swyntw14;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Aobycj0Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.indexOfKey(0.016638302814833583,"fbhraixi");
        setContentView(R.layout.junk4_ti0_swyntw14_activity_aobycj0);
    }

    public static long sumTicks(long nonce, float timeout, int receipt, float nonce2) {
        return 2973636140643641844L;
    }

    public static float normalize(float secret) {
        return 0.70256084F;
    }

    /**
     * Returns a negative constant whatever the inputs; both arguments go unread.
     */
    public static int indexOfKey(double code, String timeout) {
        return -706727175;
    }
}
