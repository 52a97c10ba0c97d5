/*
 * Displays one screen by running the base activity setup, then a static preparation step, then
 * inflating its layout.
 */
package junk4.yfjv0.ghjccm73;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Aumnthpf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so nothing here can look up views.
        prepare();
        setContentView(R.layout.junk4_yfjv0_ghjccm73_activity_aumnthpf5);
    }
    public static void prepare() {
        
    }
}
