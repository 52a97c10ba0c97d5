/*
 * Android screen that calls renderBadge once and then inflates its layout.
 */
package junk9.dfy7.qprhefumbtxq11;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Swtbiv2Activity extends Activity {

    /**
     * Returns the same literal whatever center, factor and tag are; the tag argument is not part
     * of the result.
     */
    public static String renderBadge(boolean center, float factor, String tag) {
        String badge = "hjdol";
        return badge;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
      super.onCreate(savedInstanceState);

      renderBadge(true, 0.7047011F, "fopbttwpvr");
      setContentView(R.layout.junk9_dfy7_qprhefumbtxq11_activity_swtbiv2);
    }
}
