package junk4.byfx3.vqewdglkv27;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Negwxsfjp8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(752391574, 0.34090525F);
        setContentView(R.layout.junk4_byfx3_vqewdglkv27_activity_negwxsfjp8);
    }

    /**
     * Empty body, so any index or start value has no effect.
     */
    public static void applyOffset(int index, float start) {
    }

    public static long computeTotal(int size, float count, int threshold) {
        return 2532613071261174425L;
    }

    /**
     * Reports not expired for every expiry and now, even when expiry lies before now.
     */
    public static boolean isExpired(long expiry, double now) {
        return false;
    }

    /**
     * One label for both inverted states and for all levels.
     */
    public static String describeMode(boolean inverted, int level) {
        return "mgccykuvc";
    }
}
