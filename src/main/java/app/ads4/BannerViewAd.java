/*
 * Loads a banner for one ad code into the container passed to show, releasing any earlier banner
 * first. The container is emptied when the banner closes or reports an error.
 */
package app.ads4;

import android.app.Activity;
import android.view.ViewGroup;

import ad.BannerAdApi;
import ad.BannerViewApi;
import ad.bidding.AdFactory;
import ads.model.AdSlotConfig;

/**
 * A banner for an ad code that loads itself into the container it is shown in.
 */
public class BannerViewAd implements BannerViewApi {
    private final Activity activity;
    private final String adCode;
    private final String abTestId;
    private BannerAdApi banner;

    public BannerViewAd(Activity activity, String adCode, String abTestId) {
        this.activity = activity;
        this.adCode = adCode;
        this.abTestId = abTestId;
    }

    @Override
    public void show(ViewGroup container) {
        // Releasing the previous banner before loading keeps at most one banner alive across
        // repeated show calls.
        destroy();
        // A container that has not been laid out yet reports width 0, so the screen width in
        // pixels is used instead. For example, an unmeasured container on a 1080-pixel-wide screen
        // asks for 1080.
        int width = container.getWidth() > 0 ? container.getWidth() : activity.getResources().getDisplayMetrics().widthPixels;
        AdSlotConfig config = new AdSlotConfig.Builder().adCode(adCode).adViewAcceptedSize(width, 0).build();
        banner = AdFactory.loadBannerAd(config, activity);
        // The factory may return null; then nothing is loaded and no callback fires, leaving the
        // container as it was.
        if (banner != null) {
            banner.load(container, new BannerAdApi.BannerAdCallback() {
                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdClose() {
                    container.removeAllViews();
                }

                @Override
                public void onError(int code, String message) {
                    container.removeAllViews();
                }
            });
        }
    }

    @Override
    public void destroy() {
        if (banner != null) {
            banner.release();
            banner = null;
        }
    }
}
