/*
 * Loads an image from a URL into an ImageView through Glide, leaving the choice of disk caching to
 * Glide's AUTOMATIC strategy.
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    /**
     * Call on the main thread, because Glide's into(ImageView) requires it. The call returns at
     * once and the image is set later, and into() drops any earlier request on the same view.
     */
    public static void loadImage(Context context, ImageView imageView, String url) {
        // 初始化请求选项
        RequestOptions requestOptions = new RequestOptions();

        getLoadScale(true);

        // The strategy is set on requestOptions itself. AUTOMATIC lets Glide decide what to keep
        // on disk based on where the data comes from.
        requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        // 加载图片到 ImageView
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Ignores its argument and returns a fixed value.
     */
    public static double getLoadScale(boolean base) {
        return 0.07293001689148348;
    }

}
