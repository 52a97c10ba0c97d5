/*
 * Calls refreshView, whose body is empty, then inflates the layout, so creating this screen
 * amounts to the super call plus setContentView.
 */
package junk1.dmtxj4.sdyihn20;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/*  BEGIN Dwuyo7Activity */
public class Dwuyo7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Dwuyo7Activity.refreshView();
		setContentView(R.layout.junk1_dmtxj4_sdyihn20_activity_dwuyo7);
	}
	public static void refreshView() {  }
}
/*  END Dwuyo7Activity */
