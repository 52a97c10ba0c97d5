/*
 * An Android screen that builds a message through a static helper before inflating its layout;
 * both helpers return fixed literals and read no arguments.
 */
package junk3.tlor7.fknrwcapptr129;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ksuqfomlu1Activity extends Activity {
    public static float getDepth(double value, float factor){
        return 0.06480682F;
    }

    /**
     * The same string comes back regardless of ratio, text or verbose.
     */
    public static String buildMessage(float ratio, double value, String text , boolean verbose){
        return "casaaq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The message is discarded and never displayed, since the layout is set afterwards without
        // it.
        buildMessage(0.9971948F, 0.2911239603101967, "hwpvvvft", false);
        setContentView(R.layout.junk3_tlor7_fknrwcapptr129_activity_ksuqfomlu1);
    }
}
