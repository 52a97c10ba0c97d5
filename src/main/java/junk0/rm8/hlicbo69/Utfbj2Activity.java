package junk0.rm8.hlicbo69;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Utfbj2Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        pickBand(3600261267112983150l, 0.05358109885865148);
        setContentView(R.layout.junk0_rm8_hlicbo69_activity_utfbj2);
    }

    /**
     * Returns one positive int; neither cache nor seek affects the band.
     */
    public static int pickBand(long cache, double seek) {
        return 963312533;
    }

}
