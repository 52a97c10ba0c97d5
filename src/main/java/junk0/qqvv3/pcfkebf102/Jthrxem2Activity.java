package junk0.qqvv3.pcfkebf102;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Jthrxem2Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        lookupIndex(813756761, "jsouot", -926032081);
        setContentView(R.layout.junk0_qqvv3_pcfkebf102_activity_jthrxem2);
    }

    public static int lookupIndex(int stateFilter, String repo, int error) {
        return -1741376067;
    }
    /**
     * Yields one fixed float whatever query and seen are.
     */
    public static float scoreOf(long query, int seen) {
        return 0.81082433f;
    }

}
