/*
 * Screen that inflates its layout, then calls a static method with an empty body, so the layout is
 * all it shows.
 */
package junk6.hsh2.wxxuggn92;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Cohklch1Activity extends Activity
{
    @Override
    public  void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_hsh2_wxxuggn92_activity_cohklch1);applyLayout(0.33857465F, 0.5921214529986888, 1197545983, -8894837095457186744L);

    }

    /**
     * The body is empty, so no argument has any effect, even extreme float or long values.
     */
    public static void applyLayout(float factor, double limit, int marker, long seed)
    {
    }


}
