/*
 * Inflates a single layout when created, after calling computeGain, whose constant double result
 * is dropped.
 */
package junk6.groupone.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/**
 * getPriority, computeDelay, getKey and getSeed ignore any arguments and return literals, so
 * getSeed gives the same long on every call.
 */
public class TenthScreenActivity extends Activity {   @Override    public void onCreate(Bundle b){super.onCreate(b);computeGain(0.1323795564327418);setContentView(R.layout.junk6_ohvab0_ycjube116_activity_oogiu9);}public static int getPriority(boolean flag,long value,double ratio){return 1812656435;}public static long computeDelay(float amount,long value){return -817105568392176498L;}public static long getKey(double ratio,String text,float amount){return 3598546998891363887L;}public static double computeGain(double ratio){return 0.531525248616313;}public static long getSeed(){return -8691421044734244419L;}
}
