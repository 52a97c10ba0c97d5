// Stand-in for the GroMore/CSJ ad SDK (com.bytedance.sdk.openadsdk): no network, ads answer through the SDK callbacks.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A self-rendered feed ad: registering its views counts one show; a click on a registered view is a click. */
class StubFeedAd extends StubAd implements TTFeedAd {
    static final int IMAGE_MODE_LARGE = 3;
    private final Context context;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private boolean impressed;

    StubFeedAd(Context context, AdSlot slot) {
        super(slot);
        this.context = context;
    }

    /**
     * The title is the slot's code id in this stub, unlike the real SDK, which returns the
     * creative's own title; description, button text and source come back empty and the icon null.
     */
    @Override
    public String getTitle() {
        return slot.getCodeId();
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public String getButtonText() {
        return "";
    }

    @Override
    public String getSource() {
        return "";
    }

    @Override
    public TTImage getIcon() {
        return null;
    }

    /**
     * This stub keeps the image list empty while getImageMode still reports large-image mode, so a
     * caller that draws images by mode finds none here; the real SDK fills the list from the
     * loaded creative.
     */
    @Override
    public List<TTImage> getImageList() {
        return new ArrayList<>();
    }

    @Override
    public int getImageMode() {
        return IMAGE_MODE_LARGE;
    }

    @Override
    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE;
    }

    @Override
    public View getAdView() {
        TextView view = new TextView(context);
        view.setText(getTitle());
        return view;
    }

    @Override
    public Bitmap getAdLogo() {
        return null;
    }

    @Override
    public int getAppScore() {
        return 0;
    }

    @Override
    public int getAppCommentNum() {
        return 0;
    }

    @Override
    public int getAppSize() {
        return 0;
    }

    @Override
    public TTImage getVideoCoverImage() {
        return null;
    }

    @Override
    public ComplianceInfo getComplianceInfo() {
        return null;
    }

    @Override
    public DislikeInfo getDislikeInfo() {
        return null;
    }

    @Override
    public DownloadStatusController getDownloadStatusController() {
        return null;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return Collections.emptyMap();
    }

    @Override
    public TTAdDislike getDislikeDialog(Activity activity) {
        return dislike();
    }

    @Override
    public TTAdDislike getDislikeDialog(TTDislikeDialogAbstract dialog) {
        return dislike();
    }

    private TTAdDislike dislike() {
        return new TTAdDislike() {
            @Override
            public void showDislikeDialog() {
                if (dislikeCallback != null) dislikeCallback.onShow();
            }

            @Override
            public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
                dislikeCallback = callback;
            }
        };
    }

    @Override
    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    @Override
    public void setActivityForDownloadApp(Activity activity) {
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /**
     * This stub reports success at once with a null view and zero size and renders nothing, where
     * the real SDK renders before calling back.
     */
    @Override
    public void setExpressRenderListener(ExpressRenderListener listener) {
        if (listener != null) listener.onRenderSuccess(null, 0, 0, false);
    }

    @Override
    public void showInteractionExpressAd(Activity activity) {
    }

    @Override
    public void render() {
    }

    @Override
    public Manager getMediationManager() {
        return manager;
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, View clickView, AdInteractionListener listener) {
        register(Collections.singletonList(clickView), null, listener);
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        register(clickViews, creativeViews, listener);
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, View dislikeView, AdInteractionListener listener) {
        register(clickViews, creativeViews, listener);
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> privacyViews, View dislikeView, AdInteractionListener listener) {
        register(clickViews, creativeViews, listener);
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> privacyViews, List<View> imageViews, View dislikeView, AdInteractionListener listener) {
        register(clickViews, creativeViews, listener);
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           List<View> directDownloadViews, AdInteractionListener listener, IMediationViewBinder viewBinder) {
        register(clickViews, creativeViews, listener);
    }

    private void register(List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        if (listener == null) return;
        if (clickViews != null) {
            for (View v : clickViews) if (v != null) v.setOnClickListener(x -> listener.onAdClicked(x, this));
        }
        if (creativeViews != null) {
            for (View v : creativeViews) if (v != null) v.setOnClickListener(x -> listener.onAdCreativeClick(x, this));
        }
        if (!impressed && !destroyed) {
            impressed = true;
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdShow(this));
        }
    }
}
