/*
 * Shows one layout on creation, then calls getTag and drops the returned string.
 */
package junk6.grouptwo.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/**
 * resetState has an empty body, and computeMargin returns a constant float.
 */
public class SixthPageActivity extends Activity {   @Override    public void onCreate(Bundle b){super.onCreate(b);setContentView(R.layout.junk6_pkmwgc1_bikkksvuvwfkd105_activity_teqwsbya5);getTag(0.8908025017862452);}public static void resetState(){}public static float computeMargin(boolean flag,int number){return 0.4868319F;}public static String getTag(double ratio){return "yhrqv";}
}
