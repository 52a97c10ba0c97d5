/*
 * Sets a fixed layout and then calls computeFactor, which returns the same float constant whatever
 * ratio and name it is given.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class FactorActivity extends Activity {
	public static float computeFactor(double ratio, String name){
		return 0.0066660047F;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_tiigvf8_qecbhvhdcsc114_activity_efuhcmcae0);

        computeFactor(0.09414131453829122,"txuflybut");
    }

}
