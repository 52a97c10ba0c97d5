// Stand-in for the CSJ content SDK (com.bytedance.sdk.dp), a host that can't be had: init and start
// answer through their callback; the factory answers drama requests from the dramas handed to
// putDramas by a test or run.
package com.bytedance.sdk.dp;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class DPSdk {

    public interface StartListener {
        void onStartComplete(boolean success, String message);
    }

    private static Context context;
    private static DPSdkConfig config;
    private static boolean started;
    private static final DPWidgetFactory FACTORY = new DPWidgetFactory();
    private static final IDPLiveService LIVE_SERVICE = listener -> {
        if (listener != null) {
            // live opens once the SDK has started with a live app id
            listener.onLiveRegister(started && config != null && config.liveConfig != null
                    && config.liveConfig.generalAppId != null && !config.liveConfig.generalAppId.isEmpty());
        }
    };

    private DPSdk() {
    }

    public static void init(Context ctx, String configName, DPSdkConfig sdkConfig) {
        context = ctx == null ? null : ctx.getApplicationContext();
        config = sdkConfig;
    }

    /** Starts once init has run; without it the start fails. */
    public static void start(StartListener listener) {
        started = context != null && config != null;
        if (listener != null) {
            listener.onStartComplete(started, started ? "" : "DPSdk.init not called");
        }
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDPWidgetFactory factory() {
        return started ? FACTORY : null;
    }

    public static IDPLiveService liveService() {
        return LIVE_SERVICE;
    }

    /** Hands the SDK the dramas its catalogue holds (a test or run supplies them). */
    public static void putDramas(List<? extends DPDrama> dramas) {
        FACTORY.catalogue.addAll(dramas);
    }

    /** Empties the catalogue and forgets the start. */
    public static void reset() {
        FACTORY.catalogue.clear();
        started = false;
        context = null;
        config = null;
    }

    static List<DPDrama> catalogue() {
        return new ArrayList<>(FACTORY.catalogue);
    }
}
