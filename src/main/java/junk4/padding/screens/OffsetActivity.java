package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset(1208508550, 0.027969897f, "ybevvoxcn");
        setContentView(R.layout.junk4_oemhy6_idijfbejpmhtbj37_activity_vffpppkv10);
    }

    public static void initialize(){

    }
    /**
     * value, length and handler are ignored; the offset is one negative long constant.
     */
    public static long getOffset(int value, float length, String handler){
        return -6564471560610770022L;
    }
}
