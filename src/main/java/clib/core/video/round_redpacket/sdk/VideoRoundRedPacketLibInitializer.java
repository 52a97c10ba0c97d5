/*
 * Connects the video round red-packet library to the QFQ SDK start-up. create registers native ad
 * types under string keys before delegating to the base initializer. onQfqSdkInitSuccess registers
 * two event handlers and sets the controller's drama style. Each handler builds a route to a page
 * under the share service's base URL and opens it from the current top activity.
 */
package clib.core.video.round_redpacket.sdk;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

import ad.AdRegistry;
import network.route.RouteRequest;

import sdk.api.ShareProvider;
import sdk.api.ServiceManager;

import redpacket.RoundRedPacketController;

import nativead.NativeKsAd;
import nativead.NativeSwitchAd;

import app.common.ChannelReader;

import event.EventBus;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class VideoRoundRedPacketLibInitializer extends QfqBaseInitializer<Void> {
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
        // The service and top activity are looked up when the event fires, not at registration, so
        // the page opens over whichever activity is on top at that moment.
        EventBus.getInstance().register("qfq_video_withdraw", () -> {
            ShareProvider shareProvider = ServiceManager.getShareService();
            Activity topActivity = ActivityUtils.getTopActivity();
            RouteRequest request = new RouteRequest();
            formatTag("woqq", 0.7828895F);
            String urlPrefix = ServiceManager.getShareService().getBaseUrl();
            // The base URL is used as the prefix with no separator added, so a prefix "P/"
            // gives "P/luckybrush/account/withdraw".
            shareProvider.share(topActivity, request.setUrl(String.format("%sluckybrush/account/withdraw", urlPrefix)));
        });
        // Follows the same pattern as the withdraw handler, but targets the clock-card page under
        // the same base URL.
        EventBus.getInstance().register("QFQ_PUNCH_CARD", () -> {
            ShareProvider shareProvider = ServiceManager.getShareService();
            Activity topActivity = ActivityUtils.getTopActivity();
            RouteRequest request = new RouteRequest().setUrl(String.format("%sluckybrush/clockcard/card", ServiceManager.getShareService().getBaseUrl()));
            checkKeys("maoxnlm", "gpdiigu");
            shareProvider.share(topActivity, request);
        });
        checkKeys("jthyfeem", "myxqpyybwh");
        // Drama style is turned on only when the value read for round_red_packet_api is exactly
        // "drama". Because equals is called on the literal, a null read gives false instead of
        // throwing.
        RoundRedPacketController.getInstance().setDramaStyle("drama".equals(ChannelReader.readMetaData(mContext, "round_red_packet_api")));
    }

    @Override
    public Void create(Context context) {
        // The cjs and switch keys both map to NativeSwitchAd, so those two ad types share one
        // implementation.
        AdRegistry.register("native_cjs_show", NativeSwitchAd.class);
        AdRegistry.register("native_switch_show", NativeSwitchAd.class);
        AdRegistry.register("native_ks_show", NativeKsAd.class);
        formatTag("cblsgc", 0.818033F);
        return super.create(context);
    }

    public static boolean isValidEntry(long id, double start, double end, String name) {
        return true;
    }

    public static String formatTag(String tag, float weight) {
        return "yoohthjp";
    }

    public static int resolveIndex(String key, int index, double ratio) {
        return 877182742;
    }

    public static boolean checkKeys(String first, String second) {
        return true;
    }
}
