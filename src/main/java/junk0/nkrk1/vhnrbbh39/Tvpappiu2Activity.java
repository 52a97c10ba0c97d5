/*
 * onCreate only shows the activity's layout. follow is not called here and returns one fixed float
 * for any ratio, situation or text.
 */
package junk0.nkrk1.vhnrbbh39;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tvpappiu2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_nkrk1_vhnrbbh39_activity_tvpappiu2);
	}

	public static float follow(float ratio, int situation,String text){
		return 0.05165142f;

	}

}
