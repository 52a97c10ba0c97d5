/*
 * Lets the novel SDK load remote images into an ImageView by passing each request to QfqImageUtil.
 */
package app.novel;

import android.widget.ImageView;

import com.bytedance.novel.pangolin.image.INovelImageLoader;

import vch.qqf.common.utils.QfqImageUtil;

public class NovelImageLoader implements INovelImageLoader {

    @Override
    public void loadImage(String url, ImageView target) {
        QfqImageUtil.load(target, url);
    }
}
