/*
 * Shows one screen from its layout after calling getLabelText and discarding its answer. Every
 * static helper ignores its arguments: the getters and isFilterActive return literals, while
 * logAnalyticsEvent and clearSession record and clear nothing.
 */
package junk2.mbkk7.ixhltjao80;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ltlamyt7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabelText(0.7645967f, false, "gqjrsxwv");
        setContentView(R.layout.junk2_mbkk7_ixhltjao80_activity_ltlamyt7);
    }

    public static double getWeightedScore(double scaleFactor, boolean reverseInput, double uniformRatio) {
        return 0.9600689892467762;
    }

    /**
     * Nothing is sent or stored; the method returns at once for every eventName, including null.
     */
    public static void logAnalyticsEvent(double pointIndex, boolean enabled, String eventName, double bonusPoint) {
        return;
    }

    public static void clearSession() {

    }

    public static String getLabelText(float color, boolean isVisible, String elementName) {
        return "ppp";
    }

    public static boolean isFilterActive(int endDelta, int timeInterval, float indentPercent, int endPadding) {
        return (true);


    }
}
