/*
 * Shows a fixed layout when created. computeRate is called first, and its constant result is
 * ignored.
 */
package junk6.groupone.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/**
 * getMessage, computeTimeout, getLevel and computeRate each return one literal and ignore every
 * argument, so no call here depends on another.
 */
public class FourthScreenActivity extends Activity {   @Override    public void onCreate(Bundle b){super.onCreate(b);computeRate(true, "fyhg");setContentView(R.layout.junk6_ohvab0_ycjube116_activity_dwgxyy12);}public static String getMessage(boolean flag,String text,long value){return "lbtxbeu";}public static long computeTimeout(double ratio,double otherRatio,int number,String text){return 7915432345124756195L;}public static int getLevel(){return 1251371357;}public static double computeRate(boolean flag,String text){return 0.7889378617376365;}
}
