/*
 * Shows one screen from a layout resource. The static list helpers each return a fixed value or
 * have an empty body, and their arguments never change the result, so none of them depends on
 * earlier calls.
 */
package junk2.isn0.arsgpjkofqd17;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Lsfdmurkf2Activity extends Activity {

    public static double listCount(int index) {
        return 0.4382054874643685;
    }

    public static float listRowHeight(double position, int entries, int allow, String song) {
        return 0.52930886F;
    }

    /**
     * Answers true for every channel and track value, including zero, negative or NaN inputs.
     */
    public static boolean listHasItems(long channel, double track) {
        return true;
    }

    public static String listHeader(float limit, double artist, long index, double page) {
        return "ubv";
    }

    public static void listRefresh(String tag, double ratio, double limit) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // listCount is given a negative index here, yet it returns the same double it would for
        // any other int.
        listCount(-2039838937);
        setContentView(R.layout.junk2_isn0_arsgpjkofqd17_activity_lsfdmurkf2);
    }
}
