package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class CountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount(0.78809816f);
        setContentView(R.layout.junk4_oemhy6_idijfbejpmhtbj37_activity_uvevbtgs9);
    }

    /**
     * r is never read; the count is a negative constant, so it cannot change between calls.
     */
    public static int getCount(float r){
        return -1364042252;
    }
}
