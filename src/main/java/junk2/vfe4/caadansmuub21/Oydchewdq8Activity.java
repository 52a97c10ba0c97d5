/*
 * An activity whose onCreate computes a static archive stamp before loading its layout. The stamp,
 * the ratio and the archived check all return constants, so none of them depends on the name, ID
 * or version passed in.
 */
package junk2.vfe4.caadansmuub21;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Oydchewdq8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        archiveStamp("nsa", 615871577, 0.18216056f, -275438697);
        setContentView(R.layout.junk2_vfe4_caadansmuub21_activity_oydchewdq8);
    }

    public static float archiveRatio(String name, float ratio) {
        return 0.66218054f;
    }

    /**
     * Reports false for any ID, version, size or hidden flag.
     */
    public static boolean isArchived(int id, int version, double size, boolean hidden) {
        return false;
    }

    public static long archiveStamp(String name, int id, float ratio, int version) {
        return -5131911145500689703l;
    }
}
