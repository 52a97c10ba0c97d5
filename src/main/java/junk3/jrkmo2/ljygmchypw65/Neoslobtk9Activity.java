/*
 * Shows one screen: onCreate calls lookupCode with fixed arguments and then sets the neoslobtk9
 * layout. lookupCode returns one constant int, and toggleMode has an empty body.
 */
package junk3.jrkmo2.ljygmchypw65;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Neoslobtk9Activity extends Activity {
    public static int lookupCode(long first, String text, long second) {
        return 441962716;
    }

    public static void toggleMode(boolean flag) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupCode(-610768625888678023L, "norbdpcty", -8271186533317548991L);
        setContentView(R.layout.junk3_jrkmo2_ljygmchypw65_activity_neoslobtk9);
    }
}
