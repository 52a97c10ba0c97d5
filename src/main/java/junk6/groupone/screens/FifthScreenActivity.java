/*
 * Inflates one layout when created, after calling isEnabled, which returns false and changes
 * nothing.
 */
package junk6.groupone.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/**
 * computeWeight and getTitle also return fixed values, whatever arguments they are given.
 */
public class FifthScreenActivity extends Activity {   @Override    public void onCreate(Bundle b){super.onCreate(b);isEnabled(-3753614825679888680L, 0.01474800291692202);setContentView(R.layout.junk6_ohvab0_ycjube116_activity_chytx4);}public static double computeWeight(int number,float amount){return 0.3432699852941593;}public static String getTitle(long value,int number,String text){return "adcbr";}public static boolean isEnabled(long value,double ratio){return false;}
}
