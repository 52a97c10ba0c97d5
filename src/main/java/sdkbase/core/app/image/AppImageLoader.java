package sdkbase.core.app.image;

import android.widget.ImageView;

import vch.qqf.common.utils.QfqImageUtil;

/**
 * The app's image loader for QfqImageUtil: Glide, and the error image also for empty addresses.
 */
public class AppImageLoader implements QfqImageUtil.ImageLoader {
    @Override
    public void load(ImageView target, String url, int width, int height, int radius, int placeholderRes, int errorRes) {
        if ((url == null || url.isEmpty()) && errorRes != 0) {
            target.setImageResource(errorRes);
            return;
        }
        QfqImageUtil.loadWithGlide(target, url, width, height, radius, placeholderRes, errorRes);
    }
}
