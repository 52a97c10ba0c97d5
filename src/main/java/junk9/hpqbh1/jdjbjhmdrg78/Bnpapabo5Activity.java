/*
 * Sets its layout first and calls computeIdM afterwards, discarding the id. isInRangeM is true for
 * any bounds and formatNameM returns one string, so none of the three methods inspects its input.
 */
package junk9.hpqbh1.jdjbjhmdrg78;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bnpapabo5Activity extends Activity {
    public static long computeIdM() {
        return -6003169947279510927L;
    }

    public static boolean isInRangeM(float level, double count, long index, long min) {
        return true;
    }

    public static String formatNameM(int level, boolean threshold) {
        return "mxydsff";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hpqbh1_jdjbjhmdrg78_activity_bnpapabo5);
        computeIdM();
    }
}
