/*
 * Fragment that hosts a red-packet web page, registers a reward JavaScript bridge named "DRQFQ",
 * and sends round red-packet state changes back to the page. newInstance packs the module URL and
 * its ext config into arguments. onCreate builds a controller listener whose tag, and the code
 * passed to launchRewardDialog, both come from resolveUrl, so they are always the same random
 * code. The listener is registered when the page requests a reward launch and removed in
 * onDestroy. Ads from bridge results are shown only when the host activity is HomeActivity.
 */
package app.webview;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import ad.ui.popup.CustomWebView;
import app.home.promo.HomeActivity;
import app.webview.ad.AdWebFragment;
import reward.RewardListener;
import app.reward.bridge.RewardJsBridge;
import annotations.NullableAnnotation;
import bean.StringDecoder;
import app.common.ScreenUtils;
import redpacket.RoundRedPacketController;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class RedPacketWebFragment extends AdWebFragment {

    private RoundRedPacketController.Listener listener;
    private String url;

    /**
     * The URL always goes under "ext_webView_from_url". The ext config is serialised to JSON and
     * stored under "ext_webView_pageconfig" only when that JSON is non-empty.
     */
    public static RedPacketWebFragment newInstance(QfqModuleConfig moduleConfig) {
        Bundle bundle = new Bundle();
        bundle.putString("ext_webView_from_url", moduleConfig.getUrl());
        String ext = QfqStringUtil.toJson(moduleConfig.getExt());
        if (!TextUtils.isEmpty(ext)) bundle.putString("ext_webView_pageconfig", ext);
        RedPacketWebFragment fragment = new RedPacketWebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The code is created lazily. Whichever call comes first, getListenerTag or onLaunchReward,
     * generates it, and every later call returns that same value.
     */
    private String resolveUrl() {
        if (TextUtils.isEmpty(url)) {
            url = RoundRedPacketController.getInstance().generateRandomCode();
        }
        return url;
    }

    @Override
    public void onCreate(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = new RoundRedPacketController.Listener() {

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onReady(boolean isReady) {
            }

            @Override
            public void onAwardResult(boolean success, boolean needRetry, boolean isLeave) {
            }

            @Override
            public void onStateChanged(boolean enable, boolean success, String tag) {
                // Only state changes whose tag equals this fragment's code reach the page, sent as
                // 1/0 flags, for example (1, 0) for enabled but failed.
                if (url.equals(tag)) {
                    loadJavascript(String.format("javascript:openSpeedupRoundRedpacketResult(%d, %d)",
                            enable ? 1 : 0, success ? 1 : 0));
                }
            }

            @Override
            public boolean isPaused() {
                return true;
            }

            @Override
            public void onRoundsUpdated(boolean isRoundChanged, boolean success, boolean isLeave) {}

            @Override
            public String getListenerTag() {
                // The tag goes through resolveUrl so it matches the launch code even if the
                // controller asks for the tag before the dialog is launched.
                return resolveUrl();
            }
        };
    }

    @Override
    public void onDestroy() {
        // The listener is removed before super.onDestroy so the shared controller stops calling
        // into this fragment.
        RoundRedPacketController.getInstance().removeListener(listener);
        super.onDestroy();
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        getWebView().addJavascriptInterface(new RewardJsBridge(RedPacketWebFragment.this, new RewardListener() {
            @Override
            public void onJsRequest(String js) {
                loadJavascript(js);
            }

            @Override
            public void onVideoAdClose(String taskId, boolean needRetry) {
                if (getWebView() != null) {
                    ((CustomWebView) getWebView()).postLoadUrl(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(taskId) ? "" : taskId, needRetry));
                }
            }

            @Override
            public void onLaunchReward() {
                // The listener is registered here on each launch request, not in onCreate.
                RoundRedPacketController.getInstance().addListener(listener);
                // The dialog offset is {30dp, top inset + 19.5dp}.
                RoundRedPacketController.getInstance().launchRewardDialog(getActivity(), false, resolveUrl(), new int[]{SizeUtils.dp2px(30), ScreenUtils.getTopInset(getActivity()) + SizeUtils.dp2px(19.5f)});
            }

            @Override
            public void onReloadRequested() {
                reloadPage();
            }

            @Override
            public void onBackRequested() {
                handleBack();
            }

            @Override
            public void onResult(StringDecoder decoder) {
                // The decoded result is dropped unless the fragment sits in HomeActivity.
                if (getActivity() instanceof HomeActivity) {
                    showAd(decoder);
                }
            }

            @Override
            public void onCloseRequested() {
                finishPage();
            }
        }), "DRQFQ");
    }
}
