package app.ads4;

import android.app.Activity;

/**
 * The per-activity ad loader the factory hands out.
 */
public class PlaceholderAdLoader extends AdLoader {
    public PlaceholderAdLoader(Activity activity) {
        super(activity);
    }
}
