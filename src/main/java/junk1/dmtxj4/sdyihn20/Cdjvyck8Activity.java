/*
 * Calls deriveTimeout with literal values, then inflates the screen's layout. deriveTimeout
 * ignores scale, base and weight and returns the same long every time, which onCreate discards.
 */
package junk1.dmtxj4.sdyihn20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/*  BEGIN Cdjvyck8Activity */
public class Cdjvyck8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Cdjvyck8Activity.deriveTimeout(0.6007614520481229, 2132265803, 0.9025578F);
		setContentView(R.layout.junk1_dmtxj4_sdyihn20_activity_cdjvyck8);
	}
	public static long deriveTimeout(double scale, int base, float weight) { return 1767135734432660059L; }
}
/*  END Cdjvyck8Activity */
