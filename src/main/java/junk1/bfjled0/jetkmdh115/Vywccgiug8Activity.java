/*
 * Shows one layout on creation after calling getMessage, which returns the same string for any
 * level and flag and whose result is unused.
 */
package junk1.bfjled0.jetkmdh115;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Vywccgiug8Activity extends Activity {

	public static String getMessage(int level, boolean enabled) {
		return "jhyvlnhw";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getMessage(-839575214, true);
		setContentView(R.layout.junk1_bfjled0_jetkmdh115_activity_vywccgiug8);
	}
}
