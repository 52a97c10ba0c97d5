/*
 * An Android screen that inflates its layout and then calls languageCode, whose fixed string
 * result is discarded.
 */
package junk4.jqudnx8.ocdqjslign54;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Metmryyjc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_jqudnx8_ocdqjslign54_activity_metmryyjc2);
        languageCode(27879757);
    }

    /**
     * The title argument is not read, and every call yields the same string.
     */
    public static String languageCode(int title){
        return "ikhohgwnh";
    }
}
