/*
 * Calls isActive, which returns true, then sets its single layout.
 */
package junk6.groupone.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/**
 * computeMix returns a constant and ignores all four of its arguments.
 */
public class ThirdScreenActivity extends Activity {   @Override    public void onCreate(Bundle b){super.onCreate(b);isActive();setContentView(R.layout.junk6_ohvab0_ycjube116_activity_kikxxpnkk2);}public static boolean isActive(){return true;}public static double computeMix(double ratio,double otherRatio,boolean flag,long value){return 0.4884846545440623;}
}
