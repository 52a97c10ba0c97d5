/*
 * Shows one layout-backed screen; onCreate calls getRadius, discards the double, then sets the
 * content view. Every helper returns a constant.
 */
package junk8.rrkoyi9.jnurqyasqsj43;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Ybtss5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRadius();
        setContentView(R.layout.junk8_rrkoyi9_jnurqyasqsj43_activity_ybtss5);
    }

    public static int computeIndex(String dummy1,long dummy2){
        return 1891707768;
    }

    public static double getRadius(){
        return 0.7422579742540845d;
    }

    public static float getZoom(){
        return 0.563859f;
    }

    /**
     * Returns the same fixed string whatever label is passed, including null, since the argument
     * is never dereferenced.
     */
    public static String formatLabel(String dummy1){
        return "pqb";
    }
}
