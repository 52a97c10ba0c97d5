/*
 * Screen that calls a static score helper before inflating its layout; its four helpers each
 * return one fixed constant whatever they receive, so none depends on another or on activity
 * state.
 */
package junk6.limfm8.jiiih58;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Hrkwxvivk6Activity extends Activity
{
    @Override
    public  void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        
        // The float result is discarded, so the call leaves no trace on the screen.
        fetchScore("pjdvgobg", -1062771528, -2130825937);
        setContentView(R.layout.junk6_limfm8_jiiih58_activity_hrkwxvivk6);

    }

    public static double deriveRate(long delta, float score, long id, int threshold)
    {
        double value = 0.7559593621386254;
        return value;
    }


    public static int countFrames(boolean enabled, boolean mode, double baseline, float duration)
    {
        int value = -1979512716;
        return value;
    }


    /**
     * Returns false for any score or level, null included.
     */
    public static boolean isMatch(boolean ready, double score, String level)
    {
        boolean value = false;
        return value;
    }


    public static float fetchScore(String key, int level, int marker)
    {
        float value = 0.69720584F;
        return value;
    }


}
