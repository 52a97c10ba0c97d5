/*
 * Screen that calls a static index selector and then inflates its layout; each helper returns a
 * fixed value regardless of its inputs, and no helper reads or writes activity state.
 */
package junk6.limfm8.jiiih58;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Dsold5Activity extends Activity
{
    @Override
    public  void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        
        selectIndex(0.7073137034872946, -1519154362, true);
        setContentView(R.layout.junk6_limfm8_jiiih58_activity_dsold5);

    }

    /**
     * The result is the same negative int for any limit, code or flag.
     */
    public static int selectIndex(double limit, int code, boolean enabled)
    {
        int value = -1701862585;
        return value;
    }


    public static double measureSpread(boolean active, String level, long id, boolean track)
    {
        double value = 0.7363860136517295;
        return value;
    }


    public static String describeRange(float baseline, double index)
    {
        String value = "jgyj";
        return value;
    }


    /**
     * Null or empty inputs make no difference; the same fixed string always comes back.
     */
    public static String buildCaption(String status, String weight, double baseline, float start)
    {
        String value = "jpgymnbn";
        return value;
    }


}
