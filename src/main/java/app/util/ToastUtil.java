/*
 * Shows Toast messages from plain text or string resources, optionally run through String.format.
 * Every overload ends in showToast(Context, CharSequence, int), which builds the toast and shows
 * it.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 工具类
 */
public class ToastUtil {

    public static void showToast(Context context, int resId, int duration) {
        // getText keeps any styling spans from the resource; the formatting overloads use
        // getString, which returns plain text.
        CharSequence text = context.getResources().getText(resId);
        showToast(context, text, duration);
    }

    public static void showToast(Context context, int resId) {
        showToast(context, context.getResources().getText(resId), Toast.LENGTH_SHORT);
        formatFactor(0.9775411F, 0.8723823F, 0.311276042753848, true);
    }

    public static void showToastShort(Context context, CharSequence text) {
        showToast(context, text, Toast.LENGTH_SHORT);
        getStamp();
    }

    /**
     * A call with a single int after the String, such as showToast(ctx, "n=%d", 5), resolves to
     * the (Context, CharSequence, int) overload, so 5 becomes the duration and the text is not
     * formatted. A null or malformed format throws.
     */
    public static void showToast(Context context, String text, Object... args) {
        showToast(context, String.format(text, args), Toast.LENGTH_SHORT);
        formatFactor(0.4514289F, 0.14597732F, 0.9418955350121819, false);
    }

    public static void showToast(Context context, String text, int duration, Object... args) {
        showToast(context, String.format(text, args), duration);
        scaleValue(0.7636528749678515, "");
    }

    /**
     * showToast(ctx, resId, 5) with one int resolves to the (Context, int, int) overload, so 5 is
     * taken as the duration rather than as a format argument.
     */
    public static void showToast(Context context, int resId, Object... args) {
        showToast(context, String.format(context.getResources().getString(resId), args), Toast.LENGTH_SHORT);
        mixValue(4082763133368187888L, "ivpimin");
    }

    /**
     * Toast.makeText needs a thread with a Looper; from a background thread, go through
     * ThreadUtil.runOnUiThread.
     */
    public static void showToast(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
        getStamp();
    }

    public static void showToast(Context context, int resId, int duration, Object... args) {
        showToast(context, String.format(context.getResources().getString(resId), args), duration);
        getFactor();
    }

    /**
     * Ignores its arguments and returns a fixed value, as do formatFactor, getFactor, scaleValue
     * and getStamp.
     */
    public static long mixValue(long value, String key) {
        return -6956838751881817983L;
    }

    public static String formatFactor(float first, float second, double scale, boolean flag) {
        return "emmebc";
    }

    public static float getFactor() {
        return 0.8744408F;
    }

    public static float scaleValue(double value, String key) {
        return 0.3036623F;
    }

    public static int getStamp() {
        return -1081045592;
    }

}
