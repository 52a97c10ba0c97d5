/*
 * Shows one screen from a layout resource. The static archive helpers each return one fixed long
 * or int, regardless of budget, flags, factor or score, and they keep no shared state.
 */
package junk2.isn0.arsgpjkofqd17;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Okquboxod3Activity extends Activity {

    public static long archiveAge() {
        return -1554102185310653812L;
    }

    public static long archiveScore(float budget, boolean date, boolean compressed, float depth) {
        return -7487201528965219020L;
    }

    public static int archiveLimit(long factor) {
        return -224056932;
    }

    public static int archiveCount() {
        return -872341296;
    }

    public static int archiveSize(int score, boolean compressed) {
        return 1716291458;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // archiveCount returns the same negative int every time; onCreate calls it before the
        // layout is inflated, and it has no effect on the screen.
        archiveCount();
        setContentView(R.layout.junk2_isn0_arsgpjkofqd17_activity_okquboxod3);
    }
}
