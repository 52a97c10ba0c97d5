/*
 * Calls an order getter with fixed arguments, drops its float, and then inflates the layout; a
 * clear method beside it has no body.
 */
package junk1.gdi5.jjocffdm28;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Yrggnbfsy2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOrder(-1233935035, 0.81607693F);
        setContentView(R.layout.junk1_gdi5_jjocffdm28_activity_yrggnbfsy2);
    }

    /**
     * The count is a local constant whatever the start, end, step or ratio, including a zero step.
     */
    public static long getItemCount(int start, double ratio, int end, int step) {
		long itemCount = 2693258577180851562L;
		return itemCount;
	}

	public static void clearItems() {
	}

	public static float getOrder(int index, float value) {
		float order = 0.76332116F;
		return order;
	}
}
