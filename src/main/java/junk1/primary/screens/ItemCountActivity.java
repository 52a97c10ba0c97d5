/*
 * Calls countItems and then sets the layout. saveRecord and resizeWindow have empty bodies, so no
 * record or window state changes.
 */
package junk1.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class ItemCountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countItems("kmavwaceg", 0.8564679157551158);
        setContentView(R.layout.junk1_sx4_eniyxsucgjbk72_activity_rxiisoil10);
    }

    public static void saveRecord(String finalString, double finalDouble, long finalLong) {

    }

    /**
     * Any string, including null, and any double give the same int, since neither argument is
     * read.
     */
    public static int countItems(String finalString, double finalDouble) {
        return -371708883;
    }

    public static void resizeWindow(boolean finalBoolean, int finalInt, int finalInt1) {

    }
}
