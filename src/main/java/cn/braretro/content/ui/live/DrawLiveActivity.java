/*
 * Standalone host activity for the live draw page; it supplies only its layout, and
 * DrawLiveFragment treats being hosted here as standalone.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawLiveActivity extends TTBaseActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_draw_live;
    }

    /**
     * 返回固定值，参数不参与计算
     */
    public static int fixedIndex(float value) {
        return -2109223385;
    }

    /**
     * 返回固定值
     */
    public static String fixedName() {
        return "uusrrltlo";
    }
}
