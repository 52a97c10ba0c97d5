// Stand-in for the Alipay SDK's PayTask (Alipay's payment service can't run here): answers
// "user cancelled" (6001), that is unpaid, unless a test sets the next answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class PayTask {
    private static Map<String, String> nextResult;

    public PayTask(Activity activity) {
    }

    /** Sets the answer of the next payV2 call (tests only). */
    public static void setNextResult(Map<String, String> result) {
        nextResult = result;
    }

    /** Blocking, like the real call: run it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = nextResult;
        nextResult = null;
        return result != null ? result : AuthTask.cancelled();
    }
}
