// Stand-in for the CSJ novel SDK (com.bytedance.novel), a host that can't be had: the start result.
package com.bytedance.novel.pangolin.data;

public interface INovelInitListener {
    void onInitComplete(boolean isSuccessful);
}
