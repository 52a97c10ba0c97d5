/*
 * Single-tab variant of the full-screen news fragment: it fills the base class's hooks with its
 * own layout and container id, and builds a one-tab news widget. newInstance attaches an empty
 * arguments bundle.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

public class NewsOneTabFullScreenFragment extends BaseNewsFullScreenFragment {

    public static NewsOneTabFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        NewsOneTabFullScreenFragment fragment = new NewsOneTabFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_one_tab_full_screen;
    }


    @Override
    public IDPWidget createWidget( DPWidgetNewsParams newsParams) {
        // Adds two settings to the base params before building the widget: the refresh animation
        // is turned off and the channel category is set to "__all__".
        return DPSdk.factory().createNewsOneTab( newsParams.showRefreshAnim(false).channelCategory("__all__"));
    }


    @Override
    public int getContainerId() {
        return R.id.news_one_tab_frame;
    }
}
