/*
 * Shows one layout-backed screen; onCreate calls buildSummary(true), discards the string, then
 * sets the content view. All five static helpers return constants and read none of their
 * parameters.
 */
package junk8.rrkoyi9.jnurqyasqsj43;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ohhralwrs7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(true);
        setContentView(R.layout.junk8_rrkoyi9_jnurqyasqsj43_activity_ohhralwrs7);
    }

    public static int getMaxItems(){
        return 1777581771;
    }

    public static String buildSummary(boolean dummy1){
        return "nygcgms";
    }

    /**
     * No score is computed; one fixed int comes back whatever is passed.
     */
    public static int computeTotalScore(long dummy1,double dummy2,double dummy3,double dummy4){
        return 1740925897;
    }

    public static float getMargin(){
        return 0.25342995f;
    }

    public static double computeRatio(String dummy1,double dummy2){
        return 0.3945156117286639d;
    }
}
