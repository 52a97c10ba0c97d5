/*
 * Sets its layout on creation, then calls computeBlend and ignores the fixed double it returns.
 */
package junk6.grouptwo.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/**
 * getSuffix returns the same string for every number passed to it.
 */
public class EighthPageActivity extends Activity {   @Override    public void onCreate(Bundle b){super.onCreate(b);setContentView(R.layout.junk6_pkmwgc1_bikkksvuvwfkd105_activity_lkhlyc7);computeBlend(0.78511655F, 4476792730900414701L, 0.3766684F, 0.3301890636357505);}public static String getSuffix(int number){return "fqrbhhhyf";}public static double computeBlend(float amount,long value,float otherAmount,double ratio){return 0.264203018016284;}
}
