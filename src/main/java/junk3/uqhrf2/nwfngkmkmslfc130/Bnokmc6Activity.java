/*
 * Activity that inflates its layout on creation and then passes literal arguments to trackEvent,
 * whose body is empty, so the call changes nothing.
 */
package junk3.uqhrf2.nwfngkmkmslfc130;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bnokmc6Activity extends Activity {


    public static void trackEvent(String day, float bias, double amount, boolean reverse) {

    }

    public Bnokmc6Activity() {

    }

    /**
     * Returns the same negative int on every call.
     */
    public static int getLimit() {
        return -2147359566;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_uqhrf2_nwfngkmkmslfc130_activity_bnokmc6);

        // Runs after setContentView, so the layout is already in place when it is reached.
        Bnokmc6Activity.trackEvent("nncijofr", 0.06494987f, 0.2334941488942549, true);
    }



}
