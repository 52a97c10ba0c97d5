/*
 * An Android screen that calls isEnabledFlag with fixed arguments, ignores the answer, and then
 * inflates its layout. Both static helpers return constants and read no parameters.
 */
package junk4.hsviax5.pigrwqu45;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Kqehsyp6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabledFlag("fgqa", -4796617405841408892L, 5654803952065866187L);
        setContentView(R.layout.junk4_hsviax5_pigrwqu45_activity_kqehsyp6);
    }

    /**
     * Returns false for any page, amount and key, so a caller never gets true from it.
     */
    public static boolean isEnabledFlag(String page, long amount, long key){
        return false;
    }
    public static String titleText(long style, long flag, boolean attr){
        return "vnkhkii";
    }
}
