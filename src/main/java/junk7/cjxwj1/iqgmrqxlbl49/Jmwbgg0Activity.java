/*
 * Activity that calls codeNumber and ignores its int result, then inflates its layout. Both
 * ratioValue and codeNumber return a fixed constant.
 */
package junk7.cjxwj1.iqgmrqxlbl49;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jmwbgg0Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); codeNumber(); setContentView(R.layout.junk7_cjxwj1_iqgmrqxlbl49_activity_jmwbgg0); }


    public static double ratioValue() { return 0.8078285635820185; }

    public static int codeNumber() { return -88751901; }
}
