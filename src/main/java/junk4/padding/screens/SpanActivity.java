package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class SpanActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSpan(0.3798561725558748, 0.818261993156788);
        setContentView(R.layout.junk4_oemhy6_idijfbejpmhtbj37_activity_tnkor4);
    }

    public static void release(){

    }
    /**
     * The span is a fixed negative long, not derived from r and r1, so equal or swapped inputs
     * give the same value.
     */
    public static long getSpan(double r, double r1){
        return -8177484989787660359L;
    }
}
