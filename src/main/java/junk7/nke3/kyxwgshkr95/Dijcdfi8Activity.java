/*
 * Activity that, when created, calls computeCode and discards its result, then inflates its layout
 * resource as the screen content.
 */
package junk7.nke3.kyxwgshkr95;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dijcdfi8Activity extends Activity {
    /**
     * Returns one fixed int for any arguments, a null text included, because neither parameter is
     * read.
     */
    public static int computeCode(String text, double ratio) {
        return -446563902;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode("hyeqfe", 0.07950001382108551d);
        setContentView(R.layout.junk7_nke3_kyxwgshkr95_activity_dijcdfi8);
    }
}
