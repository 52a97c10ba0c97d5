/*
 * Sets one layout on creation. Each static helper either returns a constant or has an empty body.
 */
package junk6.groupone.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/**
 * computeOffset is called first, but its float result is discarded, so setContentView alone shapes
 * the screen.
 */
public class FirstScreenActivity extends Activity {   @Override    public void onCreate(Bundle b){super.onCreate(b);computeOffset(false);setContentView(R.layout.junk6_ohvab0_ycjube116_activity_lqetk0);}public static float computeOffset(boolean flag){return 0.5670145F;}public static String getHint(boolean flag,long value,String text){return "hqead";}public static void logValue(double ratio){}public static void showNotice(String text){}public static long getStamp(boolean flag,float amount){return -8170620332558685479L;}
}
