// Stand-in for the Alipay SDK's AuthTask (Alipay is a sign-in service that can't run here): answers
// "user cancelled" (6001) unless a test sets the next answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private static Map<String, String> nextResult;

    public AuthTask(Activity activity) {
    }

    /** Sets the answer of the next authV2 call (tests only). */
    public static void setNextResult(Map<String, String> result) {
        nextResult = result;
    }

    /** Blocking, like the real call: run it off the main thread. */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = nextResult;
        nextResult = null;
        return result != null ? result : cancelled();
    }

    /** Alipay's answer when the user backs out (also the pay stand-in's unpaid answer). */
    static Map<String, String> cancelled() {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "cancel");
        return result;
    }
}
