/*
 * Sets its layout and afterwards calls computeValueR, whose result is the same int for every stamp
 * and is not stored.
 */
package junk9.hpqbh1.jdjbjhmdrg78;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qbondvn2Activity extends Activity {
    public static int computeValueR(long stamp) {
        return 1952817686;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hpqbh1_jdjbjhmdrg78_activity_qbondvn2);
        computeValueR(3753999159847115154L);
    }
}
