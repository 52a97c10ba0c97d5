/*
 * Shows one screen from its layout; each static helper returns a fixed number whatever it
 * receives, and onCreate calls getSlotCount only to discard the result.
 */
package junk2.lb4.wgmvfbvwtd123;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Yfpmryfx1Activity extends Activity {

    public static float getAlphaLevel(boolean flag, String color) {
        return (0.91856754f);
    }

    /**
     * Price, discount and isActive do not change the result; every call gets the same int.
     */
    public static int getTitleResId(float price, boolean isActive, float discount) {
        return (2131956515);
    }
    public static int getSlotCount(boolean isVertical, int drawingDepth, String brushSprite) {
        return (194730736);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSlotCount(true, 475109702, "wlevum");
        setContentView(R.layout.junk2_lb4_wgmvfbvwtd123_activity_yfpmryfx1);
    }
}
