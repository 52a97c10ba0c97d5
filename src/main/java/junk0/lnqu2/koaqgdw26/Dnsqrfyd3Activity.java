/*
 * Shows one layout on creation after calling isValid, which returns true for any inputs; flush has
 * an empty body.
 */
package junk0.lnqu2.koaqgdw26;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dnsqrfyd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The true result is not checked, so no branch depends on it.
        isValid(0.22106592382304702, 0.14376155407597735, 2693342100666090645L, -7476745205745350904L);
        setContentView(R.layout.junk0_lnqu2_koaqgdw26_activity_dnsqrfyd3);

    }
    public static boolean isValid(double d, double d1, long l, long l1) {
        return true;
    }
    public static void flush(float f, boolean b) {
    }

}
