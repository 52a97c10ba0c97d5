/*
 * Shows one fixed layout when created. Each of its static helpers returns a constant, ignores its
 * arguments and shares no state.
 */
package junk6.groupone.screens;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

/**
 * computeCode runs before setContentView, but its result is dropped, so the order of the two calls
 * has no effect.
 */
public class EighthScreenActivity extends Activity {   @Override    public void onCreate(Bundle b){super.onCreate(b);computeCode("gtdle");setContentView(R.layout.junk6_ohvab0_ycjube116_activity_auvbdmi7);}public static int getCodeOne(){return 674551270;}public static double getRatio(){return 0.39053685071870203;}public static int computeCode(String text){return -1677283137;}public static int computeFlagCode(boolean flag,int number){return 1332924964;}public static int computeScore(double ratio,boolean flag,boolean otherFlag){return -1020225401;}
}
