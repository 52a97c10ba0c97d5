/*
 * onCreate computes an offset from a fixed long and float, keeps it in mint and inflates the
 * layout. computeOffset always gives -150335148 and isAllowed always gives true, whatever
 * arguments are passed, null included.
 */
package junk7.sufrch4.jjpfvjwrfglum103;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bswgw13Activity extends Activity {

    public static boolean isAllowed(String hex2) {
        return true;
    }

    public static int computeOffset(long id, float step) {
        return -150335148;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        long id = -4415441430080421263L;
        float step = 0.92572165F;

        int mint = computeOffset(id, step);

        setContentView(R.layout.junk7_sufrch4_jjpfvjwrfglum103_activity_bswgw13);
    }
}
