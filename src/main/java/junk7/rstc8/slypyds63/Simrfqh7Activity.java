/*
 * onCreate feeds two fixed strings, an int and a long to findIndex before inflating the layout.
 * findIndex returns a constant negative int for any input, including null or empty strings, and
 * resetState has an empty body that touches nothing.
 */
package junk7.rstc8.slypyds63;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Simrfqh7Activity extends Activity {

    public static int findIndex(String text, String text2, int mint, long id) {
        return -434102931;
    }

    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String text = "mtsdiaiggh";
        String text2 = "kls";
        int mint = 1976834971;
        long id = -7023596236485047588L;
        findIndex(
                text,
                text2,
                mint,
                id
        );
        setContentView(R.layout.junk7_rstc8_slypyds63_activity_simrfqh7);
    }
}
