/*
 * Shows one layout when created, calling computeWidth first and discarding its constant result.
 */
package junk6.grouptwo.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/**
 * getIndex, getSummary and computeWidth ignore all their parameters and return literals, so no
 * helper depends on another.
 */
public class SecondPageActivity extends Activity {   @Override    public void onCreate(Bundle b){super.onCreate(b);computeWidth("pgkofk", 134263512, 0.38844436F, 0.9545809887979171);setContentView(R.layout.junk6_pkmwgc1_bikkksvuvwfkd105_activity_ihllsgcy1);}public static int getIndex(long value,float amount){return -2033418981;}public static String getSummary(int number,boolean flag,boolean otherFlag,String text){return "xqobbuxpxd";}public static double computeWidth(String text,int number,float amount,double ratio){return 0.30974964171939445;}
}
