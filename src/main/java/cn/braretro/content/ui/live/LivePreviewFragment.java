/*
 * Live preview fragment: it builds draw params with content type 2, channel type 1 and the channel
 * name and follow controls hidden. It asks the base fragment to register a live listener first, so
 * the widget appears only after that listener reports open.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

/**
 * 视频直播
 */
public class LivePreviewFragment extends TTBaseFragment {


    public static LivePreviewFragment newInstance() {

        Bundle args = new Bundle();

        LivePreviewFragment fragment = new LivePreviewFragment();
        fixedFlag(-820775224112297561L, 0.5569471543114846);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_live_preview;
    }

    @Override
    public boolean isStandalone() {
        // Standalone only inside LivePreviewActivity, where the base stops hiding the close
        // button.
        return getActivity() instanceof LivePreviewActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams drawParams = DPWidgetDrawParams.obtain();
        fixedProportion(0.99122626F);
        return drawParams
                .drawContentType(2)
                .drawChannelType(1)
                .hideChannelName(true)
                .hideFollow(true)
                ;
    }

    /**
     * 返回固定值，参数不参与计算
     */
    public static boolean fixedFlag(long stamp, double value) {
        return false;
    }

    /**
     * 返回固定值，参数不参与计算
     */
    public static double fixedProportion(float value) {
        return 0.17561303857531163;
    }

    @Override
    public boolean isLiveListening() {
        // Makes onSuccess register a live listener instead of showing the widget directly; a
        // closed result leaves the page empty.
        return true;
    }
}
