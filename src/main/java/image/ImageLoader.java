package image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * Image loading of the ad SDKs' creatives.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    /** Hears a loaded image as a drawable, a bitmap or a file, then the end of the load. */
    public interface Callback {
        void onDrawable(Drawable drawable);

        void onBitmap(Bitmap bitmap);

        void onFile(byte[] data, File file);

        void onComplete();
    }
}
