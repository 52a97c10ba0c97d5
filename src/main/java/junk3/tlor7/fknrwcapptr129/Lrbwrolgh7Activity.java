/*
 * An Android screen that calls one static helper before inflating its layout; the helpers either
 * return fixed literals or have empty bodies, so no argument affects any result.
 */
package junk3.tlor7.fknrwcapptr129;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Lrbwrolgh7Activity extends Activity {
    /**
     * The body is empty; nothing is trimmed, even when force is true.
     */
    public static void trimBuffer(int size, float ratio, String name , boolean force){
    }

    public static double scoreSample(long time, double value, String label){
        return 0.12845765620726013;
    }

    /**
     * Every prefix and id produce the same key, so keys built here never distinguish entries.
     */
    public static String buildKey(String prefix, long id){
        return "thgixwthv";
    }

    /**
     * Returns the same hash for any key and seed.
     */
    public static long hashKey(String key, int seed){
        return -2970827237000198537L;
    }

    public static long computeTimestamp(long base, boolean utc , double offset){
        return 7034473151432352898L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The utc flag and offset do not change the returned timestamp, which is discarded.
        computeTimestamp(-6074352856556717728L, true, 0.29309434964867354);
        setContentView(R.layout.junk3_tlor7_fknrwcapptr129_activity_lrbwrolgh7);
    }
}
