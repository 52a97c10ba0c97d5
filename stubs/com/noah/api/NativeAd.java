// Stand-in for the Noah ad SDK (com.noah): no network; ads answer through its listeners.
package com.noah.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.noah.api.delegate.IVideoLifeCallback;
import com.noah.common.Image;

import java.util.Collections;
import java.util.List;

/** A native ad: registering its view counts one show; a click on a registered view is a click. */
public class NativeAd {
    public static final int CREATE_TYPE_LARGE_IMAGE = 1;
    private final String slotId;
    private IAdInteractionListener listener;
    private boolean shown;

    public interface DownloadApkInfoCallback {
        void onResult(DownloadApkInfo info);
    }

    public NativeAd(String slotId) {
        this.slotId = slotId;
    }

    public class NativeAssets {
        public String getDescription() {
            return "";
        }

        public String getSource() {
            return "";
        }

        public Image getIcon() {
            return null;
        }

        public Image getCover() {
            return null;
        }

        public List<Image> getCovers() {
            return Collections.emptyList();
        }

        public int getCreateType() {
            return CREATE_TYPE_LARGE_IMAGE;
        }

        public boolean isAppAd() {
            return false;
        }
    }

    public NativeAssets getAdAssets() {
        return new NativeAssets();
    }

    public void setInteractionListener(IAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setVideoLifeCallBack(IVideoLifeCallback callback) {
    }

    public void fetchDownloadApkInfo(DownloadApkInfoCallback callback) {
        callback.onResult(null);
    }

    public View getView(Activity activity) {
        TextView view = new TextView(activity);
        view.setText(slotId);
        registerViewForInteraction(null, view);
        return view;
    }

    public void registerViewForInteraction(NativeAdView adView, View... clickViews) {
        for (View v : clickViews) {
            v.setOnClickListener(x -> {
                if (listener != null) listener.onAdClicked();
            });
        }
        if (!shown) {
            shown = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) listener.onAdShown();
            });
        }
    }

    public void destroy() {
        listener = null;
    }
}
