/*
 * Live draw feed fragment: it supplies draw params with content type 3 and leaves SDK init, widget
 * creation and placement to the base fragment.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

/**
 * 视频直播
 */
public class DrawLiveFragment extends TTBaseFragment {


    public static DrawLiveFragment newInstance() {

        Bundle args = new Bundle();

        DrawLiveFragment fragment = new DrawLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_live;
    }

    @Override
    public boolean isStandalone() {
        // Hosted in DrawLiveActivity, the page counts as standalone, so the base stops hiding the
        // close button.
        return getActivity() instanceof DrawLiveActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams drawParams = DPWidgetDrawParams.obtain();
        fixedFactor(0.6664605647679736, 0.21714479F);
        // The adOffset(0) set here is overwritten in the base createDrawWidget, which applies the
        // argument value afterwards (0 for the empty bundle from newInstance).
        return drawParams
                .adOffset(0)
                .drawContentType(3);
    }

    /**
     * 返回固定值，参数不参与计算
     */
    public static double fixedRatio(double value, String tag) {
        return 0.37284116641822507;
    }

    /**
     * 返回固定值
     */
    public static float fixedWeight() {
        return 0.34434915F;
    }

    public static void noOp() {}

    /**
     * 返回固定值，参数不参与计算
     */
    public static String fixedText(float value, String tag) {
        return "qgkfqb";
    }

    /**
     * 返回固定值，参数不参与计算
     */
    public static float fixedFactor(double value, float scale) {
        return 0.59759694F;
    }
}
