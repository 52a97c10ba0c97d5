package junk0.qqvv3.pcfkebf102;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Nomxy0Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // prepare has an empty body, so nothing is set up before the layout is shown.
        prepare();
        setContentView(R.layout.junk0_qqvv3_pcfkebf102_activity_nomxy0);
    }

    public static void prepare() {
    }
    public static float scaleTo(long count) {
        return 0.14839023f;
    }

}
