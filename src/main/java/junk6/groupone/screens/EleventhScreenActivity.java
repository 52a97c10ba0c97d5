/*
 * Displays a single layout on creation. Its static helpers return constants or do nothing,
 * whatever their inputs.
 */
package junk6.groupone.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/**
 * The result of computeIndex is dropped before setContentView runs.
 */
public class EleventhScreenActivity extends Activity {   @Override    public void onCreate(Bundle b){super.onCreate(b);computeIndex(-889585905);setContentView(R.layout.junk6_ohvab0_ycjube116_activity_cbykke10);}public static void applyScale(float amount){}public static int computeIndex(int number){return -1809044794;}public static String getLabel(float amount,long value){return "hipvjtkth";}
}
