/*
 * Base class for ad activities: it builds an ad view from the request and slot fields, shows it in
 * a container and passes page messages to a callback registry keyed by a decoded prefix plus
 * slotId. Subclasses must set adRequest, adSlot and slotId before calling loadAd or requestConfig,
 * and must supply the four abstract hooks that loadAd and goBackToHome call. requestConfig
 * registers a callback that closes the page. handleSelection forwards messages under that slot's
 * key. goBackToHome unregisters the key, runs prepareExit and finishes. onDestroy cancels the
 * timer and destroys the ad view.
 */
package app.sdk.reward.ad.activity.base;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvovia.hikando.R;

import ads.model.AdSlotConfig;
import ads.model.AdMeta;
import ad.popup.model.AdPopupConfig;

import app.util.AdViewFactory;
import app.util.JsonUtils;

import codec.StringDecoder;

import ad.AdApi;

import ad.bidding.CallbackRegistry;

public abstract class BaseAdActivity extends OrientationActivity {
    public RelativeLayout adContainer;
    public ImageView adContainerImage;

    public TextView adTitle;
    public ImageView adImage;
    public ImageView skipImage;
    public ImageView closeImage;
    public AdApi adView;
    public CountDownTimer countDownTimer;
    public int counter;
    public boolean adLoadPending;
    public boolean adShown = false;
    public boolean adClicked = false;
    public String slotId;
    public String adCode;
    public AdPopupConfig adSettings;
    public AdSlotConfig adSlot;
    public AdMeta adRequest;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (adView != null) {
            adView.destroy();
        }
    }

    public void loadAd(RelativeLayout container) {
        adView = AdViewFactory.create(adRequest, adSlot, this);
        if (adView != null) {
            prepareAdView();

            // refreshOnly is true when there are no popup settings or noCache is 0, and false for
            // any other noCache value such as 1. It is passed as the last argument to show.
            boolean refreshOnly = (adSettings == null) || (adSettings.noCache == 0);
            adView.show(container, new AdApi.AdEventListener() {
                @Override
                public void onAdShow() {
                    adShown = true;
                    // showFallback runs after a successful show as well as on error or a missing
                    // view, so subclasses get the same hook in every outcome.
                    showFallback();
                }

                @Override
                public void onAdClicked() {
                    adClicked = true;
                    if (container != null) {
                        // A click empties the container, which removes the ad's views from the
                        // page.
                        container.removeAllViews();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    showFallback();
                }
            }, refreshOnly);
        } else {
            showFallback();
        }
        // Runs whether or not the factory returned a view, so the container is shown in every
        // case.
        showAdContainer();
    }

    public void goBackToHome() {
        prepareExit();
        // The key must be built the same way as in requestConfig and handleSelection, or the
        // registered callback stays in the registry.
        CallbackRegistry.getInstance().unregister(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId);
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * 处理传入的消息，特定消息会关闭页面
     */
    public void handleSelection(String message) {
        if (JsonUtils.isBlank(message)) {
            return;
        }

        // Without a slot id no registry key can be formed, so the message is dropped.
        if (JsonUtils.isBlank(slotId)) {
            return;
        }

        // Any of these three messages is forwarded and then closes the page. Every other message
        // is only forwarded.
        if (message.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                message.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                message.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            CallbackRegistry.getInstance().notifyCallback(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId, message);
            goBackToHome();
        } else {
            CallbackRegistry.getInstance().notifyCallback(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId, message);
        }
    }

    public void requestConfig() {
        // The callback ignores the action it receives and always closes the page.
        CallbackRegistry.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId, new CallbackRegistry.Callback() {
            @Override
            public void onResult(String action) {
                goBackToHome();
            }
        });
    }

    public abstract void prepareAdView();
    public abstract void prepareExit();
    public abstract void showAdContainer();
    public abstract void showFallback();

}
