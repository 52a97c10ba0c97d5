/*
 * A draw-video fragment built on TTBaseFragment that supplies its layout, its draw widget
 * parameters and whether it runs standalone. Standalone mode depends only on the hosting
 * activity's type.
 */
package cn.braretro.content.ui.video;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawVideoFullScreenFragment extends TTBaseFragment {

    public static DrawVideoFullScreenFragment newInstance() {

        Bundle args = new Bundle();

        DrawVideoFullScreenFragment fragment = new DrawVideoFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_video_full_screen;
    }

    @Override
    public boolean isStandalone() {
        // True only when hosted by DrawVideoFullScreenActivity; in any other activity, or before
        // attachment when getActivity() is null, it returns false.
        return getActivity() instanceof DrawVideoFullScreenActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        // A fresh parameter object whose only setting is an ad offset of 0.
        return DPWidgetDrawParams.obtain()
                .adOffset(0);
    }
}
