/*
 * An activity whose onCreate calls a static sent-check before loading its layout. The title, body,
 * score and sent helpers return constants, and resetFeedback does nothing.
 */
package junk2.vfe4.caadansmuub21;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Nmihdkwg6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isFeedbackSent("xdp");
        setContentView(R.layout.junk2_vfe4_caadansmuub21_activity_nmihdkwg6);
    }

    public static String feedbackTitle(boolean shortForm) {
        return "gkxtau";
    }

    /**
     * No argument is read, so a zero count or null text leaves the result unchanged.
     */
    public static double feedbackScore(double score, float weight, String text, int count) {
        return 0.03988838900036218d;
    }

    public static boolean isFeedbackSent(String feedbackId) {
        return true;
    }

    public static void resetFeedback() {
    }

    public static String feedbackBody(boolean detailed) {
        return "scthndgico";
    }
}
