/*
 * Shows a single screen whose onCreate runs the platform setup, calls estimateDuration, then
 * inflates its layout. Each of the four static helpers returns a constant and ignores any
 * arguments.
 */
package junk8.jeqgwf9.kodwthjoo94;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Kolgl8Activity extends Activity{

    /**
     * No arithmetic is done on total, limit or baseValue, and the result is the same long for
     * every input, so no overflow can occur here.
     */
    public static long mergeTotals(long total, long limit, int threshold, long baseValue){
        return -3639151298770347584L;
    }

    public static String titleText(){
        return "todrp";
    }

    public static long estimateDuration(float amount, int index){
        return -8570262585798129679L;
    }

    public static String summaryLabel(){
        return "vthtgaokug";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        estimateDuration(0.08159071F, 1899951029);

        setContentView(R.layout.junk8_jeqgwf9_kodwthjoo94_activity_kolgl8);
    }
}
