/*
 * Shows a short toast centered on the screen through utilcode's ToastUtils, and skips null or
 * empty text. The other static helpers return a constant or do nothing.
 */
package app.common;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Toast帮助类
 */
public class ToastHelper {

    /**
     * 显示Toast
     *
     * @param text 对应文字
     */
    public static void showToast(@Nullable CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        labelFor(1567845764370981744L);
        // The gravity is set on the shared default maker rather than on this toast alone.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(text);
    }

    public static String labelFor(long salt) { return "wxp"; }
    public static void record(long id, String key, double value) {}
    public static void pulse(float p) {}
}
