/*
 * Android screen that sets its layout and then calls titleText; all four helpers return literals,
 * so none depends on its inputs or on another call.
 */
package junk9.dfy7.qprhefumbtxq11;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ujaghjqj1Activity extends Activity {

    public static String titleText() {
        String text = "ilydonv";
        return text;
    }

    public static double estimateLoad(long ceiling, int cap) {
        double load = 0.634844633965154;
        return load;
    }

    public static double meanSpread() {
        double spread = 0.572893435499775;
        return spread;
    }

    /**
     * Returns the same negative int on every call.
     */
    public static int maxSlots() {
        int slots = -1857484240;
        return slots;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
      super.onCreate(savedInstanceState);

      setContentView(R.layout.junk9_dfy7_qprhefumbtxq11_activity_ujaghjqj1);
      // Called after setContentView; the text is not applied to the view.
      titleText();
    }
}
