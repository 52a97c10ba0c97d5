/*
 * An activity that loads its layout and then calls an empty static reset. Each of the other rating
 * helpers either does nothing or returns a fixed float.
 */
package junk2.vfe4.caadansmuub21;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vasgtxojt11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_vfe4_caadansmuub21_activity_vasgtxojt11);
        resetRating();
    }

    public static void rateItem(float rating, int itemId) {
    }

    public static float ratingWeight(double score) {
        return 0.359734f;
    }

    public static void resetRating() {
    }

    /**
     * The tag is not read, so passing null is accepted.
     */
    public static float ratingScore(double score, String tag) {
        return 0.2040326f;
    }
}
