/*
 * Implements ImageLoader.Callback with empty methods, for callers that must pass a callback but
 * ignore drawables, bitmaps, files and completion.
 */
package evvovan;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

import image.ImageLoader;

public class EmptyAdCallback implements ImageLoader.Callback {
    @Override
    public void onDrawable(Drawable drawable) {

    }

    @Override
    public void onBitmap(Bitmap bitmap) {

    }

    @Override
    public void onFile(byte[] data, File file) {

    }

    @Override
    public void onComplete() {

    }
}
