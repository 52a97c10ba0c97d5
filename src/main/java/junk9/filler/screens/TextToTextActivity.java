/*
 * Activity that passes a literal to textForText, ignores the returned string, then inflates its
 * layout. The helpers read no arguments: one does nothing and two return fixed strings.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class TextToTextActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textForText("tciduynw");
        setContentView(R.layout.junk9_ntesl7_tdqjqlae96_activity_mprrphfm2);
    }

    public static void ignoreArgs(String label, double value, long token) {
    }

    /**
     * The input is never read, so any input, null included, maps to the same string.
     */
    public static String textForText(String input) {
        return "vkmxfwthil";
    }

    public static String textForLong(long value) {
        return "bckmtod";
    }
}
