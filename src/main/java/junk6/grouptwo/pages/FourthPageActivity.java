/*
 * Sets one layout on creation, after calling getMultiplier, the only helper.
 */
package junk6.grouptwo.pages;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/**
 * getMultiplier returns the same float for any arguments.
 */
public class FourthPageActivity extends Activity {   @Override    public void onCreate(Bundle b){super.onCreate(b);getMultiplier(-1336728020, 4657816756917536191L);setContentView(R.layout.junk6_pkmwgc1_bikkksvuvwfkd105_activity_qmuyfng3);}public static float getMultiplier(int number,long value){return 0.049477756F;}
}
