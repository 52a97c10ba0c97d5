/*
 * An Android screen that calls gammaLevel and drops its value before it inflates its layout. Its
 * static helpers return constants whatever their input.
 */
package junk4.hsviax5.pigrwqu45;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Svwhs5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        gammaLevel();
        setContentView(R.layout.junk4_hsviax5_pigrwqu45_activity_svwhs5);
    }

    /**
     * The text is not read, so null and empty strings give the same long as any other input.
     */
    public static long hashKey(String text){
        return 3545945748692071112L;
    }
    public static long mixValue(long name, int range){
        return -35781184167054526L;
    }
    public static double gammaLevel(){
        return 0.6985827974751562;
    }
}
