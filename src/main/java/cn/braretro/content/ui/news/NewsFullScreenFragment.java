/*
 * Full-screen news fragment that fills the base class's hooks: it uses its own layout, hosts a
 * multi-tab news widget built from the base's params, and places it in the news frame container.
 * newInstance attaches an empty arguments bundle.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

public class NewsFullScreenFragment extends BaseNewsFullScreenFragment {

    public static NewsFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        NewsFullScreenFragment fragment = new NewsFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_full_screen;
    }


    @Override
    public IDPWidget createWidget(DPWidgetNewsParams newsParams) {
        // Receives params that already carry the base's listeners and page limit.
        return DPSdk.factory().createNewsTabs( newsParams);
    }

    @Override
    public int getContainerId() {
        return R.id.news_frame;
    }
}
