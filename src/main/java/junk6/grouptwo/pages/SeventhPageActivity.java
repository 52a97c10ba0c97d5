/*
 * Sets its layout on creation, then calls computeOpacity, whose double result is not kept.
 */
package junk6.grouptwo.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/**
 * getSpacing, computePadding and computeOpacity return fixed numbers whatever their input, so
 * swapping the order of calls in onCreate changes nothing.
 */
public class SeventhPageActivity extends Activity {   @Override    public void onCreate(Bundle b){super.onCreate(b);setContentView(R.layout.junk6_pkmwgc1_bikkksvuvwfkd105_activity_nqxogqkh6);computeOpacity(0.43429333F, 0.05900338589935206, true, 3856349626863429714L);}public static float getSpacing(int number){return 0.72881913F;}public static float computePadding(int number,String text,double ratio,boolean flag){return 0.19303924F;}public static double computeOpacity(float amount,double ratio,boolean flag,long value){return 0.7898711121845479;}
}
