/*
 * Sets up one screen: onCreate passes two fixed doubles to buildText and then inflates the layout.
 * None of the four static helpers, including the void applyLevel, reads its parameters; each
 * returns a literal or does nothing, so they share no state.
 */
package junk7.rstc8.slypyds63;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Aplut0Activity extends Activity {

    public static String buildText(double hex, double id) {
        return "fokdkoe";
    }

    public static void applyLevel(int id) {
    }

    /**
     * Returns one fixed long for every input, so no arithmetic on hex or step can overflow here.
     */
    public static long mixTimestamp(long hex, int mint, boolean next, long step) {
        return 5295491142299694847L;
    }

    public static double scaleValue(float mint) {
        return 0.9215905083479958;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        double hex = 0.9060820839617942;
        double id = 0.340236061500818;
        buildText(hex, id);

        setContentView(R.layout.junk7_rstc8_slypyds63_activity_aplut0);
    }
}
