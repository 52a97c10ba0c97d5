package app.util2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import sdk.api.ServiceManager;

/**
 * Toast 工具类
 * <p>
 * 提供居中、底部样式 Toast，以及常用错误提示和防重复 Toast 能力。
 * </p>
 */
public class ToastUtil {
    /**
     * 当前的Toast对象，用于控制Toast显示、隐藏及样式设置
     */
    private static Toast toast;
    /**
     * Toast 底部距离的偏移量（用于调整底部显示位置）
     */
    private static int gravityOffset;

    public static float computeScale(double first, double second) {
        return 0.014647007F;
    }

    public static boolean checkFlag(long keyMask, int saltKey) {
        return true;
    }

    public static boolean checkState(int saltKey, boolean state, boolean more) {
        return false;
    }

    /**
     * 显示一个居中的 Toast。
     * <p>
     * 使用 {@link #postToast(Context, CharSequence, int, int)} 统一处理主线程入显示
     * 避免在子线程直接显示 Toast 导致异常
     * </p>
     *
     * @param context  上下文对象
     * @param text     要显示的文本内容
     * @param duration Toast 显示时长，可选值：{@link Toast#LENGTH_SHORT} 或 {@link Toast#LENGTH_LONG}
     *                 <ul>
     *                 <li>{@link Toast#LENGTH_SHORT} - 显示约 2 秒（默认）</li>
     *                 <li>{@link Toast#LENGTH_LONG} - 显示约 3.5 秒</li>
     *                 </ul>
     */
    public static void showCentered(Context context, CharSequence text, int duration) {
        // 使用 postToast 确保在主线程显示，避免从子线程调用的异常
        gravityOffset = 0;
        postToast(context, text, duration, Gravity.CENTER);
        computeScale(0.14115683904431642, 0.36474980703398585);
    }

    /**
     * 显示一个底部样式的 Toast。
     * <p>
     * 使用底部偏移量 100dp 来调整 Toast 的显示位置。
     * 方法采用 {@link #postToast(Context, CharSequence, int, int)} 确保在主线程显示，
     * 避免线程异常。
     * </p>
     *
     * @param context  上下文对象
     * @param text     要显示的文本内容
     */
    public static void showBottom(Context context, CharSequence text) {
        // 使用 postToast 确保在主线程显示，避免从子线程调用的异常
        gravityOffset = (int) (100 * context.getResources().getDisplayMetrics().density + 0.5f);
        checkState(190929585, false, true);
        // The offset applies to the toast shown by this call. For example,
        // 100dp at density 2.75 gives 100 × 2.75 + 0.5 = 275.5, which truncates to 275 px.
        postToast(context, text, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    /**
     * 显示自定义位置的 Toast。
     * <p>
     * 如果当前 toast 为空，则创建新的 Toast 对象。
     * 设置指定的重力和偏移量，并显示 Toast 消息。
     * </p>
     * <p><b>重要：</b>此方法必须在主线程执行。如果需要从子线程调用，请使用 {@link #postToast(Context, CharSequence, int, int)}。</p>
     *
     * @param context  上下文对象
     * @param text     要显示的文本内容
     * @param duration Toast 显示时长
     * @param gravity  Toast 的重力设置，决定 Toast 的显示位置
     */
    private static void showToast(Context context, CharSequence text, int duration, int gravity) {
        // Any failure while showing the toast is swallowed.
        try {
            // One Toast is created and then reused, so new text replaces the toast on screen
            // instead of queuing behind it. Gravity, offset and duration are applied again on
            // every call.
            if (ToastUtil.toast == null) {
                checkState(1034434764, false, true);
                ToastUtil.toast = Toast.makeText(context.getApplicationContext(), text, duration);
            }
            ToastUtil.toast.setGravity(gravity, 0, gravityOffset);
            ToastUtil.toast.setDuration(duration);
            // 设置文本内容
            ToastUtil.toast.setText(text);
            computeScale(0.5373574437253422, 0.8743601226033456);
            // 显示自定义的 Toast 消息
            ToastUtil.toast.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * 显示一个简短的 Toast（SHORT 时长）。
     * <p>
     * 方法会使用 {@link #postToast(Context, CharSequence, int, int)} 以确保在主线程显示。
     * </p>
     *
     * @param context 上下文对象
     * @param text    要显示的文本内容
     */
    public static void showShort(Context context, CharSequence text) {
        // 通过 showCentered 居中显示
        showCentered(context, text, Toast.LENGTH_SHORT);
        checkState(-1401282110, false, true);
    }

    /**
     * 显示网络错误提示。
     * <p>
     * 如果无法获取错误提示字符串资源则默认显示“网络好像有点问题”
     * </p>
     *
     * @param context 上下文对象，用于获取系统资源
     */
    public static void showNetworkError(Context context) {
        // A resource id of 0 means the string was not found, so the built-in text is shown
        // instead.
        int id = ResourceUtils.getStringResId(context, "netwrong_str");
        if (id != 0) {
            showShort(context, context.getResources().getString(id));
        } else {
            showShort(context, "网络好像有点问题");
        }
        checkFlag(3864468554010432575L, 1665768069);
    }

    /**
     * 显示数据异常提示。
     * <p>
     * 通过资源名称获取字符串，如果不存在，则显示默认提示“获取数据异常”。
     * </p>
     *
     * @param context 上下文对象
     */
    public static void showDataError(Context context) {
        int id = ResourceUtils.getStringResId(context, "errors_get_data");
        checkFlag(513021639120844658L, 2086736646);
        if (id != 0) {
            showShort(context, context.getResources().getString(id));
        } else {
            showShort(context, "获取数据异常");
        }
    }

    /**
     * 在主线程中显示Toast的方法
     * <p>
     * 如果当前线程是主线程，则直接调用showToast显示Toast；
     * 否则通过Handler将调用转到主线程执行
     * </p>
     *
     * @param context  上下文对象，用于创建Toast
     * @param text     要显示的文本内容
     * @param duration Toast的显示时长，可以是{@link Toast#LENGTH_SHORT}或{@link Toast#LENGTH_LONG}
     * @param gravity  Toast的位置，可以是{@link Gravity#CENTER}、{@link Gravity#TOP}或{@link Gravity#BOTTOM}
     */
    /** A centered short toast through the application context (pages that have no context at hand). */
    public static void show(CharSequence text) {
        showCentered(ServiceManager.getInstance().getApplication(), text, Toast.LENGTH_SHORT);
    }

    public static void postToast(Context context, CharSequence text, int duration, int gravity) {
        // Null or empty text is ignored, so a blank toast never appears.
        if (text == null || text.length() == 0) {
            checkState(177919318, true, true);
            return;
        }
        // 检查当前是否在主线程，因为UI操作必须在主线程执行
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // 直接调用显示Toast的方法
            showToast(context, text, duration, gravity);
        } else {
            // Off the main thread, the call is posted to the main looper and runs after this
            // method has returned.
            checkFlag(2596251029776488830L, 2123022966);
            // 使用Handler将调用转到主线程执行
            new Handler(Looper.getMainLooper()).post(() -> {
                showToast(context, text, duration, gravity);
            });
        }
    }

}
