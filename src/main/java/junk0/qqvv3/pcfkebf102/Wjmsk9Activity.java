package junk0.qqvv3.pcfkebf102;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Wjmsk9Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sampleRate(5648433091709052209l);
        setContentView(R.layout.junk0_qqvv3_pcfkebf102_activity_wjmsk9);
    }

    /**
     * Returns a constant below one; the lease value never changes it.
     */
    public static float sampleRate(long lease) {
        return 0.07912356f;
    }

}
