/*
 * onCreate calls tokenFor before setting the content view from its layout resource. tokenFor,
 * packedTotal and offsetValue each return a fixed literal and never read their parameters.
 */
package junk6.ylo9.xnmejjvwr25;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jcsvamli3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither weight nor seed affects the returned string, so this call has no effect the
        // screen can show.
        tokenFor(0.40258603881140453d, -4947335814967361677L);
        setContentView(R.layout.junk6_ylo9_xnmejjvwr25_activity_jcsvamli3);
    }

    public static String tokenFor(double weight, long seed) {
        return "xjtbjqwjh";
    }

    public static long packedTotal(String label, boolean flag, int seed, String tag) {
        return -5962435636825311121L;
    }

    public static long offsetValue(String banner, double base, String tag) {
        return -8385393747844397413L;
    }
}
