package junk0.rm8.hlicbo69;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hwtjqyxth4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        shadeFor("aah", false);
        setContentView(R.layout.junk0_rm8_hlicbo69_activity_hwtjqyxth4);
    }

    /**
     * Always the same float; feed may be null because it is never read.
     */
    public static float shadeFor(String feed, boolean total) {
        return 0.32630908f;
    }

}
