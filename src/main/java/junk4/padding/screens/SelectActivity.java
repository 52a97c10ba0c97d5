package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class SelectActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        select(true, 6796331652620113044L, true);
        setContentView(R.layout.junk4_oemhy6_idijfbejpmhtbj37_activity_eeiubwd0);
    }

    /**
     * Ignores both flags and length; every call yields the same negative long, so select(true, 1,
     * false) equals select(false, 0, true).
     */
    public static long select(boolean handler, long length, boolean state){
        return -1344966982362998822L;
    }
}
