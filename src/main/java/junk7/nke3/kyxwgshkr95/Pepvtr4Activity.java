/*
 * Activity that passes a fixed label to notifyEvent, whose body is empty, and then inflates its
 * layout.
 */
package junk7.nke3.kyxwgshkr95;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Pepvtr4Activity extends Activity {
    /**
     * Nothing is done with the label, so a null argument is accepted.
     */
    public static void notifyEvent(String label) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyEvent("jejupya");
        setContentView(R.layout.junk7_nke3_kyxwgshkr95_activity_pepvtr4);
    }
}
