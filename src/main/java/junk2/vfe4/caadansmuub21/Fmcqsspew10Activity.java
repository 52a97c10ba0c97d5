/*
 * An activity whose onCreate calls a static topic check before loading its layout. The help
 * helpers return constants, and showHint has an empty body.
 */
package junk2.vfe4.caadansmuub21;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Fmcqsspew10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isHelpTopic("ufbhaetmi");
        setContentView(R.layout.junk2_vfe4_caadansmuub21_activity_fmcqsspew10);
    }

    public static boolean helpVisible(boolean expanded, long topicId) {
        return false;
    }

    public static void showHint(int hintId, float alpha) {
    }

    public static long helpDelay(double delay) {
        return -4032202333908060381l;
    }

    public static boolean isHelpTopic(String topic) {
        return false;
    }

    /**
     * No argument is read, so a negative index or length, or a null topic, still returns the same
     * string.
     */
    public static String helpText(String topic, int index, long topicId, int length) {
        return "lscdbcv";
    }
}
