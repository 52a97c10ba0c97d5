/*
 * An Android screen that inflates its layout first and then calls thumbScale, discarding the
 * value. Each of the five static helpers returns a fixed value and reads none of its parameters,
 * so they share no state and need no call order.
 */
package junk4.hsviax5.pigrwqu45;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dlagwl1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_hsviax5_pigrwqu45_activity_dlagwl1);
        // This runs after setContentView, unlike most screens here, but the result is dropped, so
        // moving the call changes nothing.
        thumbScale();
    }

    public static float tintLevel(boolean color, float level){
        return 0.13774121f;
    }
    public static double thumbScale(){
        return 0.3289821979401626;
    }
    public static String captionText(){
        return "lenbk";
    }
    public static int columnCount(){
        return 1010006565;
    }
    public static float paddingWidth(boolean snap, boolean init, float pos){
        return 0.7077143f;
    }
}
