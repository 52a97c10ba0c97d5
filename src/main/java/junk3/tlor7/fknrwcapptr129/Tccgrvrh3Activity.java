/*
 * An Android screen that applies a shift through a static helper before inflating its layout; the
 * helpers return fixed values or do nothing.
 */
package junk3.tlor7.fknrwcapptr129;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tccgrvrh3Activity extends Activity {
    /**
     * Returns the same weight whatever index, min and max are, even when normalized is true.
     */
    public static float getWeight(int index , boolean normalized, int min, int max){
        return 0.65786535F;
    }

    public static double computeCurve(double x){
        return 0.23849176559037955;
    }

    /**
     * Returns a negative step count for any distance and step size.
     */
    public static int calcSteps(double distance, int stepSize){
        return -1042361385;
    }

    public static void applyShift(long time, double amount , boolean wrap){
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // applyShift has an empty body, so this call changes no state before the layout is set.
        applyShift(-133897179910934655L, 0.13354381994039288, true);
        setContentView(R.layout.junk3_tlor7_fknrwcapptr129_activity_tccgrvrh3);
    }
}
