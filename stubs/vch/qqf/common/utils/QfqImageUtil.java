// Stands in for the maker's common library (vch.qqf.common), which can't be had.
package vch.qqf.common.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/** Loads images into views: through the loader the app registers with init, else through Glide. */
public class QfqImageUtil {

    /** The app's image loader; a width, height, radius, placeholder or error of 0 means none. */
    public interface ImageLoader {
        void load(ImageView target, String url, int width, int height, int radius, int placeholderRes, int errorRes);
    }

    private static ImageLoader imageLoader;

    public static void init(ImageLoader loader) {
        imageLoader = loader;
    }

    public static void load(ImageView target, String url) {
        load(target, url, 0, 0, 0, 0, 0);
    }

    public static void load(ImageView target, String url, int width, int height, int radius) {
        load(target, url, width, height, radius, 0, 0);
    }

    public static void load(ImageView target, String url, int width, int height, int placeholderRes, int errorRes) {
        load(target, url, width, height, 0, placeholderRes, errorRes);
    }

    private static void load(ImageView target, String url, int width, int height, int radius, int placeholderRes, int errorRes) {
        if (target == null) {
            return;
        }
        if (imageLoader != null) {
            imageLoader.load(target, url, width, height, radius, placeholderRes, errorRes);
        } else {
            loadWithGlide(target, url, width, height, radius, placeholderRes, errorRes);
        }
    }

    /** The plain Glide load, for loaders that add nothing to it. */
    public static void loadWithGlide(ImageView target, String url, int width, int height, int radius, int placeholderRes, int errorRes) {
        RequestOptions options = new RequestOptions();
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        if (radius > 0) {
            options = options.transform(new CenterCrop(), new RoundedCorners(radius));
        }
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes);
        }
        if (errorRes != 0) {
            options = options.error(errorRes);
        }
        Glide.with(target).load(url).apply(options).into(target);
    }
}
