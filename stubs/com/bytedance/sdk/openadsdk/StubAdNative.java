// Stand-in for the GroMore/CSJ ad SDK (com.bytedance.sdk.openadsdk): no network, ads answer through the SDK callbacks.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Answers each load on the main thread: an error for a slot without code id, else fresh ad objects. */
class StubAdNative implements TTAdNative {
    static final int ERROR_NO_CODE_ID = 40006;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    StubAdNative(Context context) {
        this.context = context;
    }

    private static String check(AdSlot slot) {
        if (!TTAdSdk.isSdkReady()) return "sdk not started";
        if (slot == null || slot.getCodeId() == null || slot.getCodeId().isEmpty()) return "code id missing";
        return null;
    }

    @Override
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        String error = check(slot);
        main.post(() -> {
            if (error != null) {
                listener.onError(ERROR_NO_CODE_ID, error);
                return;
            }
            StubVideoAd ad = new StubVideoAd(slot);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        String error = check(slot);
        main.post(() -> {
            if (error != null) {
                listener.onError(ERROR_NO_CODE_ID, error);
                return;
            }
            StubVideoAd ad = new StubVideoAd(slot);
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    @Override
    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        String error = check(slot);
        main.post(() -> {
            if (error != null) {
                listener.onError(ERROR_NO_CODE_ID, error);
                return;
            }
            List<TTFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) ads.add(new StubFeedAd(context, slot));
            listener.onFeedAdLoad(ads);
        });
    }

    @Override
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        String error = check(slot);
        main.post(() -> {
            if (error != null) {
                listener.onError(ERROR_NO_CODE_ID, error);
                return;
            }
            listener.onNativeExpressAdLoad(Collections.singletonList(new StubExpressAd(context, slot)));
        });
    }

    /**
     * The timeout argument is ignored and onTimeout is never called in this stub, unlike the real
     * SDK, which reports onTimeout when the splash has not loaded within that many milliseconds.
     */
    @Override
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        String error = check(slot);
        main.post(() -> {
            if (error != null) listener.onError(ERROR_NO_CODE_ID, error);
            else listener.onSplashAdLoad(new StubSplashAd(context, slot));
        });
    }
}
