/*
 * onCreate calls isReady and then builds its layout. The five static helpers each return a literal
 * regardless of input, so isReady is false and isValid is true for every argument.
 */
package junk6.ylo9.xnmejjvwr25;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qgkmyfmug0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReady always returns false and nothing branches on its result, so no readiness check
        // gates the layout that follows.
        isReady(0.36951598737852764d, 2076218661, "kfyedin");
        setContentView(R.layout.junk6_ylo9_xnmejjvwr25_activity_qgkmyfmug0);
    }

    public static boolean isReady(double weight, int bucket, String key) {
        return false;
    }

    public static boolean isValid(int offset, float base, String key) {
        return true;
    }

    public static int rankCode(double ratio, boolean thin) {
        return 928573081;
    }

    public static int sumCode(int base, long bucket, int extra, float factor) {
        return -171342681;
    }

    public static long bucketKey(String key, int base, boolean skip) {
        return 4753031755109911123L;
    }
}
