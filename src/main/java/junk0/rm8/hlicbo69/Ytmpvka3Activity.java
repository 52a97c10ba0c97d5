package junk0.rm8.hlicbo69;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ytmpvka3Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        stampNow();
        setContentView(R.layout.junk0_rm8_hlicbo69_activity_ytmpvka3);
    }

    /**
     * Returns one fixed long, not a time read from the clock.
     */
    public static long stampNow() {
        return -4965625872452266103l;
    }

}
