/*
 * Displays one layout on creation, after calling isLocked, whose true result is not kept.
 */
package junk6.groupone.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/**
 * isSelected and isLocked return true for every input, and getOffsetValue returns a fixed long.
 */
public class SecondScreenActivity extends Activity {   @Override    public void onCreate(Bundle b){super.onCreate(b);isLocked(-468220426, -5122634849878173307L);setContentView(R.layout.junk6_ohvab0_ycjube116_activity_pcagbppnx1);}public static boolean isSelected(boolean flag,double ratio){return true;}public static boolean isLocked(int number,long value){return true;}public static long getOffsetValue(boolean flag,float amount,int number){return -5314089182092078047L;}
}
