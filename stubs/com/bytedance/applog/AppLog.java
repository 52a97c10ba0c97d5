// Stand-in for the ByteDance AppLog (com.bytedance.applog) analytics SDK: records its config, sends nothing.
package com.bytedance.applog;

import android.content.Context;

public final class AppLog {
    private static InitConfig config;

    private AppLog() {
    }

    /** Takes the config; an app id is required, as in the SDK. */
    public static void init(Context context, InitConfig initConfig) {
        if (initConfig == null || initConfig.getAid() == null || initConfig.getAid().isEmpty()) {
            throw new IllegalArgumentException("AppLog: aid missing");
        }
        config = initConfig;
        if (initConfig.getLogger() != null) initConfig.getLogger().log("AppLog started for " + initConfig.getAid(), null);
    }

    public static boolean hasStarted() {
        return config != null;
    }
}
