/*
 * Shows one fixed layout on creation, after first calling computeBucket, which returns the same
 * int constant for any stamp and scale it is given.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class BucketActivity extends Activity {
	public static int computeBucket(long stamp, float scale){
		return 1636048659;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBucket(-4827311105671595967L,0.71547055F);
        setContentView(R.layout.junk5_tiigvf8_qecbhvhdcsc114_activity_mnbqlt5);
    }

}
