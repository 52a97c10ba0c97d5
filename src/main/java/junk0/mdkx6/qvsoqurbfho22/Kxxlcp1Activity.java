/*
 * onCreate passes four literal numbers to parseUrl, whose body is empty, and then inflates the
 * activity's layout. Nothing is stored or returned.
 */
package junk0.mdkx6.qvsoqurbfho22;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Kxxlcp1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseUrl(6145676936492173779l,-1323183496553726534l,-1870376377,4022046092291519954l);
		setContentView(R.layout.junk0_mdkx6_qvsoqurbfho22_activity_kxxlcp1);
	}

	public static void parseUrl(long autoCompleter, long imageName,int note,long info){

	}

}
