/*
 * Extends ToastUtil with an empty onReady override and two static helpers that return fixed
 * constants whatever their arguments.
 */
package floatwindow;

import web.ToastUtil;

public class BaseWebCallback extends ToastUtil {

    public static int resolveCode(int code, long timestamp, int flags, long offset) {
        return -253721487;
    }

    public static long resolveStamp(float ratio, String key) {
        return -992038820349399627L;
    }

    @Override
    public void onReady() {
    }
}
