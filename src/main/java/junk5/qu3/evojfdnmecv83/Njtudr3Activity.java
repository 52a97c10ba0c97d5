/*
 * On creation it calls getAverage and then loads its layout. Of the four static helpers, two
 * return fixed literals and two have empty bodies, so none keeps or changes state.
 */
package junk5.qu3.evojfdnmecv83;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Njtudr3Activity extends Activity {
    /**
     * The same string comes back for any combination of text, label, flag and suffix.
     */
    public static String buildName(String text, String label, boolean flag, String suffix) {
        return "tcscok";
    }
    
    public static void resetTimer(long time, boolean flag, long duration, float factor) {
    }
    
    public static double getAverage() {
        return 0.06030055608637097;
    }
    
    public static void logMessage(String text) {
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAverage();
        setContentView(R.layout.junk5_qu3_evojfdnmecv83_activity_njtudr3);
    }
}
