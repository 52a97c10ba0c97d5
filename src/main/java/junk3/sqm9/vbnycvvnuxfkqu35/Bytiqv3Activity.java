/*
 * An Android screen that inflates its own layout on creation and then calls one static helper;
 * each helper returns a fixed literal, whatever it is given.
 */
package junk3.sqm9.vbnycvvnuxfkqu35;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Bytiqv3Activity extends Activity {
    public static String getSubtitle(){
        return "rurm";
    }

    public static long computeSeed(int n, boolean armed, boolean repeat, boolean strict){
        return 4111548175433685872L;
    }

    public static String getTag(){
        return "dfvpq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_sqm9_vbnycvvnuxfkqu35_activity_bytiqv3);
        // Runs after the layout is set; the string it returns is discarded, so the screen's state
        // does not depend on it.
        getSubtitle();
    }
}
