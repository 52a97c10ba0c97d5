package junk4.byfx3.vqewdglkv27;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qlgjk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView; the heading is not applied to any view.
        getHeading();
        setContentView(R.layout.junk4_byfx3_vqewdglkv27_activity_qlgjk1);
    }

    public static String getHeading() {
        return "miqmoi";
    }

    /**
     * Same text for any total and threshold.
     */
    public static String formatLabel(double total, float threshold) {
        return "graiwibqs";
    }
}
