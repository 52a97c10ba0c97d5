/*
 * Sets a fixed layout, then calls a crop-ratio helper and drops its result. The zoom, brightness
 * and filter helpers either do nothing or return constants without reading their arguments.
 */
package junk1.wijvt4.gxehvh120;

import android.app.Activity;
import android.os.Bundle;

import com.zenvovia.hikando.R;

public class Oglvsqpj8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_wijvt4_gxehvh120_activity_oglvsqpj8);
        cropRatio(2137913035, 0.8982574742114005);
    }
    public static void resetZoom(long duration) {}

    public static float brightness(int level) {
        return 0.9696982F;
    }

    /**
     * Returns the same double for any width and ratio.
     */
    public static double cropRatio(int width, double ratio) {
        return 0.30667567893277436;
    }

    public static long applyFilter(boolean enabled, float strength, String name) {
        return 3377703678455389036L;
    }

    /**
     * Returns false for any strength and threshold, even when enabled is true.
     */
    public static boolean isFiltered(boolean enabled, float strength, long id, float threshold) {
        return false;
    }

}
