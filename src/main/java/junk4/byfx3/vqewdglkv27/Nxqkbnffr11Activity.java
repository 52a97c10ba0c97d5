package junk4.byfx3.vqewdglkv27;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Nxqkbnffr11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_byfx3_vqewdglkv27_activity_nxqkbnffr11);
        // Runs after setContentView, but prepareItems is empty, so the order makes no difference.
        prepareItems();
    }

    public static void prepareItems() {
    }

    public static void releaseItems() {
    }

    /**
     * True for every input combination.
     */
    public static boolean isVisible(boolean success, boolean force, int limit, float baseline) {
        return true;
    }

    /**
     * False for every input, including a null separator.
     */
    public static boolean isAllowed(double newRatio, String separator, float threshold, float ratio) {
        return false;
    }
}
