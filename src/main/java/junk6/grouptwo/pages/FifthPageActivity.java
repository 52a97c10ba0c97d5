/*
 * Shows a single layout when created, after calling computeHeight with two strings and a float
 * that it never reads.
 */
package junk6.grouptwo.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/**
 * Every static helper returns a literal of its declared type and touches no fields, so the order
 * of calls does not matter.
 */
public class FifthPageActivity extends Activity {   @Override    public void onCreate(Bundle b){super.onCreate(b);computeHeight("uxohdni", 0.45488542F, "vccg");setContentView(R.layout.junk6_pkmwgc1_bikkksvuvwfkd105_activity_uflbvdvqe4);}public static long computeBias(long value,float amount,int number){return -9095228403449491712L;}public static long getBadge(String text){return -3325868609053568453L;}public static int computeHeight(String text,float amount,String otherText){return -1102162011;}public static float computeAlpha(int number,String text){return 0.27314335F;}public static String getHelperText(boolean flag){return "nejlijcam";}
}
