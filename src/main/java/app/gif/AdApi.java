package app.gif;

import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;

/** The web pages' loading image: the drawable resource, started and stopped with the page load. */
public class AdApi extends AnimationDrawable {
    public AdApi(Resources resources, int resId) {
        addFrame(resources.getDrawable(resId), 100);
        setOneShot(false);
    }
}
