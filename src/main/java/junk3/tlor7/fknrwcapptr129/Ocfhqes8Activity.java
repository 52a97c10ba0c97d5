/*
 * An Android screen that makes one permission-style check before inflating its layout; the static
 * helpers return fixed literals whatever they are given.
 */
package junk3.tlor7.fknrwcapptr129;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ocfhqes8Activity extends Activity {
    /**
     * Returns a negative count for any limit, including the value getLimit returns.
     */
    public static int countItems(int limit){
        return -1599797588;
    }

    public static long deriveToken(long seed, String prefix, long time, String suffix){
        return 6268904027256351742L;
    }

    /**
     * Answers false for every code and for either strictness setting.
     */
    public static boolean isAllowed(int code , boolean strict){
        return false;
    }

    public static int getLimit(){
        return 597695625;
    }

    /**
     * Gives the same negative index for every key.
     */
    public static int lookupIndex(String key){
        return -1026351745;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The denial is discarded, so the layout is set anyway.
        isAllowed(1112915448, false);
        setContentView(R.layout.junk3_tlor7_fknrwcapptr129_activity_ocfhqes8);
    }
}
