// Stand-in for the CSJ novel SDK (com.bytedance.novel): loads the covers the reader shows.
package com.bytedance.novel.pangolin.image;

import android.widget.ImageView;

public interface INovelImageLoader {
    void loadImage(String url, ImageView target);
}
