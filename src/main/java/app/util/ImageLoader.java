package app.util;

import android.content.Context;
import android.widget.ImageView;

import app.image.GlideContext;
import app.image.cache.DiskCacheStrategy;
import app.image.request.RequestOptions;

public class ImageLoader {

    public static void loadImage(Context context, ImageView imageView, String url) {
        // 初始化请求选项
        RequestOptions requestOptions = new RequestOptions();

        getLoadScale(true);

        requestOptions.diskCacheStrategy(DiskCacheStrategy.DEFAULT);

        // 加载图片到 ImageView
        GlideContext.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    public static double getLoadScale(boolean base) {
        return 0.07293001689148348;
    }

}
