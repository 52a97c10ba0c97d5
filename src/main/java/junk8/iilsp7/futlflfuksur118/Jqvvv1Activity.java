/*
 * Shows one layout. buildKey, describeValue and toCode return fixed strings or ints for any input.
 */
package junk8.iilsp7.futlflfuksur118;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jqvvv1Activity extends Activity {

    public static String buildKey(double first, double second, String prefix) {
        return "jsf";
    }

    public static String describeValue(long value) {
        return "xfsghfc";
    }

    public static int toCode(float value) {
        return -1658503103;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // describeValue yields the same string for this or any long, and the result is not kept.
        describeValue(-7891223573995339600L);
        setContentView(R.layout.junk8_iilsp7_futlflfuksur118_activity_jqvvv1);
    }

}
