/*
 * Displays one layout after calling computeOffsetY, whose int result is discarded.
 */
package junk6.grouptwo.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/**
 * getCode, getAngle and computeOffsetY return literals and read none of their arguments.
 */
public class ThirdPageActivity extends Activity {   @Override    public void onCreate(Bundle b){super.onCreate(b);computeOffsetY(-1244800875, "ystxdchrn", 0.560568615223617);setContentView(R.layout.junk6_pkmwgc1_bikkksvuvwfkd105_activity_ljxhw2);}public static int getCode(String text,long value){return -2055888522;}public static float getAngle(){return 0.4517445F;}public static int computeOffsetY(int number,String text,double ratio){return 1944812705;}
}
