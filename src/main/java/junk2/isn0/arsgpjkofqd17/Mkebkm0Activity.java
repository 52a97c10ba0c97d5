/*
 * Shows one screen inflated from a layout resource. onCreate calls searchQuery, which returns one
 * fixed string for any height and column, before setting the layout.
 */
package junk2.isn0.arsgpjkofqd17;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Mkebkm0Activity extends Activity {

    public static int searchHits(double index, long command) {
        return -1629548071;
    }

    public static String searchQuery(double height, int column) {
        return "bdgasdwbhb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchQuery(0.33003128411286453, 521237896);
        setContentView(R.layout.junk2_isn0_arsgpjkofqd17_activity_mkebkm0);
    }
}
