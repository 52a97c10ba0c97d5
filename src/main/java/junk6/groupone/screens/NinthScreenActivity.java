/*
 * Sets its layout first on creation, then calls isReady, which returns false for any input.
 */
package junk6.groupone.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/**
 * None of the four static helpers reads or writes a field, so calling them in any order gives the
 * same constants.
 */
public class NinthScreenActivity extends Activity {   @Override    public void onCreate(Bundle b){super.onCreate(b);setContentView(R.layout.junk6_ohvab0_ycjube116_activity_juhiugox8);isReady(8981386838612023880L, true, true, -987111297);}public static boolean isReady(long value,boolean flag,boolean otherFlag,int number){return false;}public static String getCaption(float amount,boolean flag,boolean otherFlag){return "bicjxxtoe";}public static float computeFactor(double ratio,long value){return 0.7074182F;}public static double scaleValue(double ratio){return 0.23254420888379335;}
}
