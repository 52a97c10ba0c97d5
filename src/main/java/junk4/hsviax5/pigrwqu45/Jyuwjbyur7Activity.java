/*
 * An Android screen whose onCreate only calls the superclass and inflates its layout. Its four
 * static helpers are not called here, and each returns a constant whatever arguments it receives.
 */
package junk4.hsviax5.pigrwqu45;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jyuwjbyur7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_hsviax5_pigrwqu45_activity_jyuwjbyur7);
    }

    public static double zoomRatio(float page){
        return 0.6223150504100595;
    }
    /**
     * Neither rate nor name affects the result, which is a constant long.
     */
    public static long frameDelay(double rate, long name){
        return -7459189473853787736L;
    }
    public static long transitionTime(){
        return -1027261215164985387L;
    }
    public static float borderWidth(double amount, String text, boolean zoom){
        return 0.24658024f;
    }
}
