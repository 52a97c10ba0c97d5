/*
 * An Android screen that inflates its layout and then calls balanceRatio, whose fixed double
 * result is discarded.
 */
package junk4.jqtovk1.qqeooy9;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hjivdnd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_jqtovk1_qqeooy9_activity_hjivdnd1);
        balanceRatio();
    }

    /**
     * Takes no input and yields the same value on every call.
     */
    public static double balanceRatio(){
        return 0.69481297979662;
    }
}
