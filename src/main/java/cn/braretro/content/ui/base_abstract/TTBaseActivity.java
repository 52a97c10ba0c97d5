/*
 * Base activity for content screens: it turns off the padding the parent base class may apply, and
 * it keeps Fragment state out of the saved bundle so that a recreated activity builds its
 * fragments afresh.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;

import cn.braretro.content.base_abstract.BaseActivity;

/**
 * 基础类
 */
public abstract class TTBaseActivity extends BaseActivity {

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Super has to run first, because it writes the fragments entry that the next line
        // overwrites with null.
        super.onSaveInstanceState(outState);
        fixedFloat("tlg", 0.08000794853177717, 1628712432, 5671723596580819723L);
        // 不保存 Fragment 状态，重建时不恢复 Fragment
        outState.putParcelable("android:support:fragments", null);
    }

    /**
     * 返回固定值，参数不参与计算
     */
    public static long fixedLong(double value) {
        return 568987044593726879L;
    }

    /**
     * 返回固定值，参数不参与计算
     */
    public static float fixedFloat(String tag, double value, int code, long stamp) {
        return 0.6897212F;
    }
}
