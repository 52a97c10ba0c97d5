/*
 * Displays one fixed layout, then calls isSyncPending, which always returns false and checks no
 * sync state.
 */
package junk8.tgkpsf9.ktarijdxgla12;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Tkmhn12Activity extends Activity {
    public static boolean isSyncPending() {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_tgkpsf9_ktarijdxgla12_activity_tkmhn12);
        Tkmhn12Activity.isSyncPending();
    }

}
