/*
 * Shows one layout on creation and runs no other code in onCreate. The static helpers either
 * return constants or do nothing.
 */
package junk6.groupone.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class ThirteenthScreenActivity extends Activity {
    	/** init content view */
    	@Override
    	public void onCreate(Bundle savedInstanceState) {
            // Activity requires super.onCreate to be called here; if it is skipped, the platform
            // raises an error when the screen starts.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.junk6_ohvab0_ycjube116_activity_yhqlhgcv3);
    	}
    	
    /**
     * refreshView and adjustLayout have empty bodies, and the other helpers return fixed values
     * whatever their inputs.
     */
    public static long getRevision(long value,int number,boolean flag){return 6560220865899209493L;}public static void refreshView(int number){}public static double computeRadius(String text,float amount){return 0.6054776588437117;}public static float getAlpha(){return 0.48883015F;}public static void adjustLayout(float amount,int number,long value,int otherNumber){}
}
