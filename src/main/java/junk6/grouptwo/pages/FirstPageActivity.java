/*
 * Displays one layout after calling getHeader, whose string result is dropped.
 */
package junk6.grouptwo.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/**
 * computeAverage, computeLimit and computeDuration return fixed values whatever their arguments,
 * and getHeader takes none; they share no state.
 */
public class FirstPageActivity extends Activity {   @Override    public void onCreate(Bundle b){super.onCreate(b);getHeader();setContentView(R.layout.junk6_pkmwgc1_bikkksvuvwfkd105_activity_ggofg0);}public static double computeAverage(long value,long otherValue){return 0.9655731751532227;}public static double computeLimit(long value,boolean flag,double ratio){return 0.2502226044430833;}public static long computeDuration(double ratio,int number,String text){return -7901222870828106267L;}public static String getHeader(){return "kqvgktpi";}
}
