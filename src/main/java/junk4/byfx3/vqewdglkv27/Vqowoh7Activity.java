package junk4.byfx3.vqewdglkv27;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vqowoh7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned weight is discarded.
        getWeight(true);
        setContentView(R.layout.junk4_byfx3_vqewdglkv27_activity_vqowoh7);
    }

    /**
     * Returns the same float whether optimise is true or false.
     */
    public static float getWeight(boolean optimise) {
        return 0.3686821F;
    }
}
