// Stand-in for the Alipay SDK's OpenAuthTask (Alipay is a sign-in service that can't run here): answers
// on the main thread, later, with "cancelled" (6001) unless a test sets the next answer.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class OpenAuthTask {
    public enum BizType {AccountAuth}

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    private static int nextCode = 6001;
    private static Bundle nextBundle;

    public OpenAuthTask(Activity activity) {
    }

    /** Sets the answer of the next execute call (tests only). */
    public static void setNextResult(int code, Bundle bundle) {
        nextCode = code;
        nextBundle = bundle;
    }

    public void execute(String bizId, BizType type, Map<String, String> params, Callback callback, boolean needShowLoading) {
        final int code = nextCode;
        final Bundle bundle = nextBundle == null ? new Bundle() : nextBundle;
        nextCode = 6001;
        nextBundle = null;
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(code, code == 9000 ? "success" : "cancel", bundle));
    }
}
