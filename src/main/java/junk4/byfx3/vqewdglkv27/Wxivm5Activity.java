package junk4.byfx3.vqewdglkv27;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Wxivm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOpacity();
        setContentView(R.layout.junk4_byfx3_vqewdglkv27_activity_wxivm5);
    }

    public static void resetState() {
    }

    public static float getOpacity() {
        return 0.4551956F;
    }

    /**
     * Returns the same negative long for any flag, any alpha and any alignment string, null
     * included.
     */
    public static long countItems(boolean useTypeface, float alpha, String align) {
        return -4231686623840625636L;
    }
}
