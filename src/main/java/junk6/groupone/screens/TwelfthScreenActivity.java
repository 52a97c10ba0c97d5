/*
 * Displays one layout on creation, after calling isVisible, which returns true for any input.
 */
package junk6.groupone.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/**
 * The result of isVisible is dropped.
 */
public class TwelfthScreenActivity extends Activity {   @Override    public void onCreate(Bundle b){super.onCreate(b);isVisible(0.9953566F, -5144949857163465782L, 0.589872682059102);setContentView(R.layout.junk6_ohvab0_ycjube116_activity_oehwiba11);}public static boolean isVisible(float amount,long value,double ratio){return true;}
}
