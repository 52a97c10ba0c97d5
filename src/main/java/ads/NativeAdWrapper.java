/*
 * Wraps a native ad so that every registerViewForInteraction overload swaps the caller's
 * AdInteractionListener for a new NativeAdListener carrying this wrapper's codeId and slotIndex.
 * That listener reports clicks, creative clicks and shows to AdEventTracker, then forwards each to
 * the caller's listener when one was given. No listener is installed at construction, so nothing
 * is tracked until a view is registered. All other methods pass straight through to the wrapped
 * ad, including destroy, render and the dislike and download setters.
 */
package ads;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.DownloadStatusController;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;
import java.util.Map;

import annotations.NonNull2;
import annotations.Nullable2;
import tracking.AdEventTracker;

public class NativeAdWrapper
        extends BiddingAdWrapper<TTNativeAd>
        implements TTNativeAd {

    public NativeAdWrapper(TTNativeAd ad, String codeId, int slotIndex) {
        super(ad, codeId, slotIndex);
    }

    @Override
    public void destroy() {
        ad.destroy();
    }

    @Override
    public Bitmap getAdLogo() {
        return ad.getAdLogo();
    }

    @Override
    public View getAdView() {
        return ad.getAdView();
    }

    @Override
    public int getAppCommentNum() {
        return ad.getAppCommentNum();
    }

    @Override
    public int getAppScore() {
        return ad.getAppScore();
    }

    @Override
    public int getAppSize() {
        return ad.getAppSize();
    }

    @Override
    public String getButtonText() {
        return ad.getButtonText();
    }

    @Override
    public ComplianceInfo getComplianceInfo() {
        return ad.getComplianceInfo();
    }

    @Override
    public String getDescription() {
        return ad.getDescription();
    }

    @Override
    public TTAdDislike getDislikeDialog(Activity activity) {
        return ad.getDislikeDialog(activity);
    }

    @Override
    public DislikeInfo getDislikeInfo() {
        return ad.getDislikeInfo();
    }

    @Override
    public DownloadStatusController getDownloadStatusController() {
        return ad.getDownloadStatusController();
    }

    @Override
    public TTImage getIcon() {
        return ad.getIcon();
    }

    @Override
    public List<TTImage> getImageList() {
        return ad.getImageList();
    }

    @Override
    public int getImageMode() {
        return ad.getImageMode();
    }

    @Override
    public int getInteractionType() {
        return ad.getInteractionType();
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return ad.getMediaExtraInfo();
    }

    @Override
    public String getSource() {
        return ad.getSource();
    }

    @Override
    public String getTitle() {
        return ad.getTitle();
    }

    /**
     * As marked, the wrapped ad may return null here, so callers must check before using the cover
     * image.
     */
    @Nullable2
    @Override
    public TTImage getVideoCoverImage() {
        return ad.getVideoCoverImage();
    }

    @Override
    public void registerViewForInteraction(@NonNull2 ViewGroup container, @NonNull2 View clickView, AdInteractionListener listener) {
        // A new NativeAdListener is built on each registration, so registering again gives the ad
        // a fresh wrapper instead of reusing an old one. A null caller listener is accepted, and
        // then only tracking runs.
        ad.registerViewForInteraction(container, clickView, new NativeAdListener(listener, codeId, slotIndex));
    }

    @Override
    public void render() {
        ad.render();
    }

    @Override
    public void setActivityForDownloadApp(@NonNull2 Activity activity) {
        ad.setActivityForDownloadApp(activity);
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        ad.setDislikeCallback(activity, callback);
    }

    @Override
    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
        ad.setDislikeDialog(dialog);
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
        ad.setDownloadListener(listener);
    }

    @Override
    public void setExpressRenderListener(ExpressRenderListener expressRenderListener) {
        ad.setExpressRenderListener(expressRenderListener);
    }

    @Override
    public void showInteractionExpressAd(Activity activity) {
        ad.showInteractionExpressAd(activity);
    }

    @Override
    public TTAdDislike getDislikeDialog(TTDislikeDialogAbstract dialog) {
        return ad.getDislikeDialog(dialog);
    }

    @Override
    public void registerViewForInteraction(@NonNull2 ViewGroup container, @NonNull2 List<View> clickViews, @Nullable2 List<View> creativeViews, AdInteractionListener listener) {
        // Same wrapping as the single-view overload; both view lists go to the wrapped ad
        // unchanged, and a null creativeViews is allowed by the annotation.
        ad.registerViewForInteraction(container, clickViews, creativeViews, new NativeAdListener(listener, codeId, slotIndex));
    }

    @Override
    public void registerViewForInteraction(@NonNull2 ViewGroup container, @NonNull2 List<View> clickViews, @Nullable2 List<View> creativeViews, @Nullable2 View dislikeView, AdInteractionListener listener) {
        // The dislike view is forwarded as given; only the listener argument is replaced.
        ad.registerViewForInteraction(container, clickViews, creativeViews, dislikeView, new NativeAdListener(listener, codeId, slotIndex));
    }

    @Override
    public void registerViewForInteraction(@NonNull2 ViewGroup container, @NonNull2 List<View> clickViews, @NonNull2 List<View> creativeViews, @Nullable2 List<View> privacyViews, @Nullable2 View dislikeView, AdInteractionListener listener) {
        // Here creativeViews is marked non-null, unlike the shorter overloads; privacyViews and
        // dislikeView may be null.
        ad.registerViewForInteraction(container, clickViews, creativeViews, privacyViews, dislikeView, new NativeAdListener(listener, codeId, slotIndex));
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> privacyViews, List<View> imageViews, View dislikeView, AdInteractionListener listener) {
        // This widest overload also forwards imageViews. None of the view lists are checked here,
        // so their null handling is left to the wrapped ad.
        ad.registerViewForInteraction(container, clickViews, creativeViews, privacyViews, imageViews, dislikeView, new NativeAdListener(listener, codeId, slotIndex));
    }

    /**
     * Listener handed to the wrapped native ad. listener is the inherited field, filled by the
     * constructor, while ad and codeId also come from the ReportManager base.
     */
    public static class NativeAdListener
            extends ReportManager<AdInteractionListener>
            implements AdInteractionListener {

        public NativeAdListener(AdInteractionListener listener, String codeId, int slotIndex) {
            super(codeId, slotIndex);
            // The caller's listener is known at registration time, so it is set directly rather
            // than later through setListener as the full-screen and splash listeners do.
            this.listener = listener;
        }

        @Override
        public void onAdClicked(View view, TTNativeAd ad) {
            // this.ad is the inherited field, not the ad the SDK passes in: tracking uses the
            // field, while the caller receives the SDK's parameter unchanged.
            AdEventTracker.trackClick(this.ad, codeId);
            if (listener != null) {
                listener.onAdClicked(view, ad);
            }
        }

        @Override
        public void onAdCreativeClick(View view, TTNativeAd ad) {
            // Creative clicks go through the same trackClick call as ordinary clicks, so the
            // tracker does not tell the two apart.
            AdEventTracker.trackClick(this.ad, codeId);
            if (listener != null) {
                listener.onAdCreativeClick(view, ad);
            }
        }

        @Override
        public void onAdShow(TTNativeAd ad) {
            // The show is tracked before forwarding, so it is recorded even if the caller's
            // onAdShow throws or no caller listener exists.
            AdEventTracker.trackShow(this.ad, codeId);
            if (listener != null) {
                listener.onAdShow(ad);
            }
        }
    }
}
