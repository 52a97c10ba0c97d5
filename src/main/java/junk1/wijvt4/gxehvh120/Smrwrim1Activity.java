/*
 * Calls an alert helper with fixed arguments and drops its result before setting the layout. The
 * helper returns one positive constant and schedules nothing, despite taking a delay parameter.
 */
package junk1.wijvt4.gxehvh120;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Smrwrim1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pushAlert(-126999118, 0.98863786F, 122422630165678781L, -3635319574745538424L);
        setContentView(R.layout.junk1_wijvt4_gxehvh120_activity_smrwrim1);
    }
    public static int pushAlert(int id, float volume, long delay, long timestamp) {
        return 1473780842;
    }

}
