/*
 * An Android screen whose onCreate only inflates its layout; its static helpers return fixed
 * literals or do nothing.
 */
package junk3.tlor7.fknrwcapptr129;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Piggpq10Activity extends Activity {
    public static int getCapacity(){
        return 1995319002;
    }

    /**
     * The body is empty; the entry is not stored, whether persistent is true or false.
     */
    public static void recordEntry(String name, boolean persistent, long time){
    }

    /**
     * Returns the same size for any text, scale, wrap setting or width.
     */
    public static int measureSize(String text, float scale, boolean wrap , double width){
        return 1136638640;
    }

    /**
     * The mask is the same for all four flag combinations.
     */
    public static long computeMask(boolean crc , boolean inverted){
        return -3212722686891341192L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_tlor7_fknrwcapptr129_activity_piggpq10);
    }
}
