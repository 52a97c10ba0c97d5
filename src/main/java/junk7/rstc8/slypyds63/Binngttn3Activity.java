/*
 * onCreate checks a fixed id pair and text through isValidToken before inflating its layout.
 * isValidToken never reads its parameters, so it yields true for every input, including a null
 * text.
 */
package junk7.rstc8.slypyds63;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Binngttn3Activity extends Activity {

    public static boolean isValidToken(long id, long hex, String text) {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        long id = -4918563485478281321L;
        long hex = -4279404688381849184L;
        String text = "murrllv";

        isValidToken(id, hex, text);

        setContentView(R.layout.junk7_rstc8_slypyds63_activity_binngttn3);
    }
}
