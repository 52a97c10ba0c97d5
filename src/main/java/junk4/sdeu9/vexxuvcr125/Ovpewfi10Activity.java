/*
 * Displays one layout screen after calling estimateCost with fixed strings and an int and ignoring
 * the double it returns.
 */
package junk4.sdeu9.vexxuvcr125;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ovpewfi10Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.estimateCost("jjvmbqe",-1190447171,"nxbkexlbt");
        setContentView(R.layout.junk4_sdeu9_vexxuvcr125_activity_ovpewfi10);
    }

    public static float offsetFor(int index) {
        return 0.6690087F;
    }

    /**
     * Returns the same long whatever the booleans, message or index are; none of the arguments is
     * read.
     */
    public static long packHeader(boolean format, String message, boolean weight, int index) {
        return 1422324783108614451L;
    }

    public static double estimateCost(String label, int index, String token) {
        return 0.4932375847728394;
    }
}
