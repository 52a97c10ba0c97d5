/*
 * An Android screen that calls volumeLevel and discards the value before it inflates its layout.
 * Each of its five static helpers returns a fixed value, reads no arguments and shares no state.
 */
package junk4.jqudnx8.ocdqjslign54;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ghspvvwxf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        volumeLevel();
        setContentView(R.layout.junk4_jqudnx8_ocdqjslign54_activity_ghspvvwxf5);
    }

    public static float themeRatio(long label, int total, String limit){
        return 0.35311967f;
    }
    /**
     * Returns false for any margin, current and size.
     */
    public static boolean isDarkFlag(int margin, String current, float size){
        return false;
    }
    /**
     * Gives the same id on every call, so its result cannot tell two sessions apart.
     */
    public static long sessionId(){
        return -1678672712829582001L;
    }
    public static float fontScale(){
        return 0.6321013f;
    }
    public static float volumeLevel(){
        return 0.0041182637f;
    }
}
