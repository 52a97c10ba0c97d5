/*
 * Shows one layout on creation. isEnabledFlag runs first and returns true.
 */
package junk6.groupone.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/**
 * Each getter returns a literal, and nothing here reads or writes a field.
 */
public class SixthScreenActivity extends Activity {   @Override    public void onCreate(Bundle b){super.onCreate(b);isEnabledFlag();setContentView(R.layout.junk6_ohvab0_ycjube116_activity_wkgpsm5);}public static boolean isEnabledFlag(){return true;}public static int getMinCount(){return 1081615557;}public static int getMaxCount(){return 543305626;}
}
