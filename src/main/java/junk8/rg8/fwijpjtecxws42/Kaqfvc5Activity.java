/*
 * Shows one layout-backed screen; onCreate calls getTimestamp before setting the content view and
 * discards the returned value.
 */
package junk8.rg8.fwijpjtecxws42;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Kaqfvc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimestamp();
        setContentView(R.layout.junk8_rg8_fwijpjtecxws42_activity_kaqfvc5);
    }

    /**
     * Returns false for any pair of arguments.
     */
    public static boolean isValid(double dummy1,float dummy2){
        return false;
    }

    public static float scaleFactor(long dummy1,boolean dummy2){
        return 0.88593864f;
    }

    /**
     * Returns one fixed long, not a clock reading.
     */
    public static long getTimestamp(){
        return 5466532882345531393l;
    }
}
