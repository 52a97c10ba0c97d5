// Stand-in for the Baidu ad SDK (com.baidu.mobads): no network.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

/** A content feed view: requestData fills it on the main thread and counts one ad impression; a click is an ad click. */
public class CpuAdView extends FrameLayout {
    private final String appSid;
    private final CpuAdViewInternalStatusListener listener;

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);

        void onAdClick();

        void onAdImpression(String impressionAdNums);

        void onContentClick();

        void onContentImpression(String impressionContentNums);

        void onExitLp();

        void onLpContentStatus(Map<String, Object> map);
    }

    /**
     * channelId and param are dropped here, unlike the Baidu SDK, which uses the channel to choose
     * the content feed.
     */
    public CpuAdView(Context context, String appSid, int channelId, CPUWebAdRequestParam param, CpuAdViewInternalStatusListener listener) {
        super(context);
        this.appSid = appSid;
        this.listener = listener;
    }

    /**
     * No request is made here: only a missing app sid fails, and any other call yields one item
     * that counts as a content and an ad impression.
     */
    public void requestData() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (appSid == null || appSid.isEmpty()) {
                listener.loadDataError("app sid missing");
                return;
            }
            TextView item = new TextView(getContext());
            item.setText(appSid);
            item.setOnClickListener(v -> listener.onAdClick());
            removeAllViews();
            addView(item);
            listener.onContentImpression("1");
            listener.onAdImpression("1");
        });
    }
}
