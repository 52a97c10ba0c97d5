/*
 * Displays one fixed layout, then calls buildHeadline, whose single argument is ignored and whose
 * constant string is not kept.
 */
package junk8.tgkpsf9.ktarijdxgla12;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jooydgyil13Activity extends Activity {
    public static String buildHeadline(String counter) {
        return "qoslgbnre";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_tgkpsf9_ktarijdxgla12_activity_jooydgyil13);
        Jooydgyil13Activity.buildHeadline("nuf");
    }

}
