/*
 * An activity that calls buildLabel, discards the string it returns and then inflates one layout.
 * Each static helper ignores all of its arguments: applyAdjustment does nothing, and the others
 * return fixed values, so no result depends on input.
 */
package junk0.uggnxc6.eceupxptw99;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Cjsxqrttb9Activity extends Activity {


    /**
     * The body is empty, so calling this changes no state.
     */
    public static void applyAdjustment(double offset, double scale, float weight){

    }

    public static long computeOffset(long seed, boolean enabled, double ratio, boolean flag){
        return -3906098696195752386L;
    }

    public static String buildLabel(float ratio, int offset,long id){
        return "tqbykjvj";
    }

    public static float computeScale(double ratio,long base){
        return 0.81555355F;
    }

    public static long computeHash(String label, String key){
        return 7210356221170919265L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned label is neither stored nor shown, so it has no effect on what
        // setContentView displays.
        buildLabel(0.14857459F, -1219531853, -1664923524150725957L);
        setContentView(R.layout.junk0_uggnxc6_eceupxptw99_activity_cjsxqrttb9);
    }

}
