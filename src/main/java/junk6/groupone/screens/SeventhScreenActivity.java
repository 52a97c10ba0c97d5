/*
 * Sets its layout on creation, then calls getName and discards the returned string.
 */
package junk6.groupone.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/**
 * The helpers ignore their parameters and return literal values, with no shared state.
 */
public class SeventhScreenActivity extends Activity {   @Override    public void onCreate(Bundle b){super.onCreate(b);setContentView(R.layout.junk6_ohvab0_ycjube116_activity_mdalmn6);getName();}public static long getCount(boolean flag,double ratio,long value,int number){return 681953625771338652L;}public static float computeSpeed(boolean flag,double ratio){return 0.96545196F;}public static String getName(){return "klfmdu";}
}
