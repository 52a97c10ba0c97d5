/*
 * An Android screen that inflates its layout and then calls countValue, dropping its constant
 * result. The other static helpers also return fixed values and ignore every parameter.
 */
package junk4.jqtovk1.qqeooy9;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Cnxaaqy3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_jqtovk1_qqeooy9_activity_cnxaaqy3);
        countValue();
    }

    /**
     * No rate is computed from quota, label, limit or packet, and the same double comes back each
     * time.
     */
    public static double rateValue(long quota, String label, long limit, int packet){
        return 0.4388247558556464;
    }
    public static int countValue(){
        return -94489963;
    }
    public static String labelText(float highlight, int type, float height, long style){
        return "mxoxfmwdar";
    }
}
