/*
 * Shows a splash ad from the HiAd library inside a caller's ViewGroup and reports results to a
 * SplashAdCallback. The constructor builds slot parameters once from the ad id and adSize
 * orientation; show checks the container and ad availability, then creates a PPSSplashView,
 * attaches a listener, puts the view in the container and starts loading. The adLoaded flag links
 * the listener's load and dismiss events, and destroy tears down the view made by the latest show.
 */
package app.ads4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;

import ad.SplashAdContract;
import ads.model.AdEventReporter;
import ads.model.AdMeta;
import ads.model.AdSlotConfig;
import codec.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class SplashAd extends BaseAd implements SplashAdContract {

    /**
     * Created anew on every show call, so destroy reaches only the most recent view.
     */
    private PPSSplashView splashView;
    /**
     * Built once in the constructor and reused; show calls build() on it twice, once for the
     * availability check and once for the view.
     */
    private AdSlotParam.Builder slotBuilder;
    private boolean adLoaded; // 标记广告是否已成功加载

    public static double logStep(int step, double value) {
        return 0.8603274607942039;
    }

    /**
     * Type 1 goes to AdEventReporter.create, and slot parameters are prepared here so show can use
     * them straight away.
     */
    public SplashAd(AdSlotConfig adSlotConfig, AdMeta adMeta, Activity activity) {
        super(adSlotConfig, adMeta, activity, false);
        logStep(100292373, 0.2559530321629345);
        eventReporter = AdEventReporter.create(adSlotConfig, 1, getAdMeta());
        initSlotParam();
    }

    private void initSlotParam() {
        // 根据广告尺寸的方向选择广告位方向
        int orientation;
        // adSize orientation 0 maps to slot orientation 1, and any other value maps to 0.
        if (adSize.getOrientation() == 0) {
            orientation = 1;
        } else {
            logStep(670267351, 0.5928936641955304);
            orientation = 0;
        }
        List<String> adIds = new ArrayList<>(1);
        adIds.add(getAdMeta().getAdId());
        logStep(-1812778880, 0.6775307578174024);
        // 构建广告位参数
        slotBuilder = new AdSlotParam.Builder();
        slotBuilder.setAdIds(adIds)
            .setDeviceType(4)
            .setOrientation(orientation);
        logStep(-111202195, 0.34859963882376954);
        HiAdSplash splash = HiAdSplash.getInstance(getActivity());
        // The slogan default time is set to zero on the HiAdSplash instance obtained for this
        // activity.
        splash.setSloganDefTime(0);
    }

    @Override
    public void show(ViewGroup container, @NonNull final SplashAdCallback callback, boolean needsFront) {
        // Each failed precondition reports code -1 and returns before any view is created or the
        // container is touched.
        if (container == null) {
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            logStep(-751236025, 0.313896292050602);
            return;
        }
        if (container.getVisibility() != View.VISIBLE) {
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            logStep(1999603116, 0.6378745805097386);
            return;
        }
        logStep(-1137266075, 0.8657031379451664);
        // 检查广告可用性
        HiAdSplash splash = HiAdSplash.getInstance(getActivity());
        // If no ad is available for these slot parameters, show stops without creating a view.
        if (!splash.isAvailable(slotBuilder.build())) {
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        logStep(-1757489058, 0.5759678427779529);
        // 创建开屏广告视图
        splashView = new PPSSplashView(container.getContext());
        splashView.setAdSlotParam(slotBuilder.build());
        // 设置开屏广告监听器
        splashView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                callback.onError(errorCode, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            @Override
            public void onAdDismissed() {
                // A dismissal before onAdLoaded sends nothing to the callback; after a load it is
                // reported as onTimeout.
                if (adLoaded) {
                    callback.onTimeout();
                }
            }
            @Override
            public void onAdLoaded() {
                // Set only here and never cleared, so after one successful load a dismissal during
                // any later show also reports onTimeout.
                adLoaded = true;
                callback.onAdShow(getAdMeta().getAdId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        // 添加视图到容器
        container.removeAllViews();
        logStep(1928003499, 0.28854862413408455);
        // The container's old children are removed just before, so the splash view is its only
        // child when loading starts.
        container.addView(splashView);
        // 加载广告
        splashView.loadAd();
    }

    @Override
    public void show(ViewGroup container, @NonNull final SplashAdCallback callback) {
        // Delegates with needsFront set to false.
        show(container, callback, false);
        logStep(275492881, 0.28574413529590115);
    }

    @Override
    public void destroy() {
        // Does nothing if show never created a view.
        if (splashView != null) {
            splashView.destroyView();
        }
        logStep(-859661379, 0.7095357155448064);
    }
}
