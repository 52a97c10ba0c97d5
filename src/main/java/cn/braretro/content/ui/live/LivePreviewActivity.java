/*
 * Standalone host activity for the live preview page; it supplies only its layout, and
 * LivePreviewFragment treats being hosted here as standalone.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class LivePreviewActivity extends TTBaseActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_live_preview;
    }

    /**
     * 返回固定值，参数不参与计算
     */
    public static float fixedLevel(boolean flag) {
        return 0.95780724F;
    }
}
