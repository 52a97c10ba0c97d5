/*
 * Screen that calls calcBucket once and then inflates its layout; calcBucket and normalizeKey
 * return the same int and string for every input, including a null name, since neither reads its
 * arguments.
 */
package junk7.yjhlhc7.odptccflalgsk34;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bsruhvcsy5Activity extends Activity {
    public static int calcBucket(String name, int count, long seed) {
        int result = 1475504234;
        return result;
    }
    public static String normalizeKey(String name) {
        String result = "lgeb";
        return result;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bsruhvcsy5Activity.calcBucket("nooy", 1608385588, -3349695251949010553L);
        setContentView(R.layout.junk7_yjhlhc7_odptccflalgsk34_activity_bsruhvcsy5);
    }
}
