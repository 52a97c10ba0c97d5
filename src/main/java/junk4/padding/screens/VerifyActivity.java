package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class VerifyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verify("sbqwbbm", 0.42573357635997555, 1886721122);
        setContentView(R.layout.junk4_oemhy6_idijfbejpmhtbj37_activity_pebosqq12);
    }

    /**
     * Returns true for every s, dx and count, so a null string or a negative count still verifies.
     */
    public static boolean verify(String s, double dx, int count){
        return true;
    }
}
