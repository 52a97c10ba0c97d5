/*
 * Calls computeIndex in onCreate before setContentView; computeIndex returns a constant, so only
 * the layout resource determines what appears.
 */
package junk3.kql6.xjsaeo55;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Qtgkf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex();
        setContentView(R.layout.junk3_kql6_xjsaeo55_activity_qtgkf3);
    }
/**
 * Empty body; both arguments are ignored.
 */
public static void applyState(float factor, int count) {}

public static int computeCode(double ratio) {return -338481470;}

public static int computeIndex() {return 1600148562;}

}
