package ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

/**
 * A loaded native ad whose views the caller lays out and hands back for clicks and shows.
 */
public interface AdInteraction {
    void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                    List<View> exposureViews, TTNativeAd.AdInteractionListener listener, IMediationViewBinder viewBinder);
}
