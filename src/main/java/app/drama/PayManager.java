/*
 * Runs membership purchases and prepares the options they start from. checkChannels drops options
 * with no membership level or no usable pay channel, using fillPayChannels to build or trim each
 * option's channel list. startPay creates a payment order, hands its parameters to the login
 * service for the chosen channel, then asks the server to confirm the order and polls
 * MemberManager until the user shows as VIP or retries run out. A loading dialog reused across
 * these stages and a retry counter reset by each startPay are held on the instance.
 */
package app.drama;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import app.membership.model.MembershipOption;
import app.user.VipInfo;

import app.common.LazyValue;
import app.common.RequestBuilder;
import app.common.ToastHelper;

import sdk.api.ApiProvider;
import sdk.api.ServiceManager;

import dialog.PremiumDialog;
import app.pay.PayChannels;
import app.pay.PayConstants;

import app.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 支付管理器（单例）
 */
public class PayManager {

    // ==================== 单例与缓存 ====================
    private static final LazyValue<PayManager> FACTORY = new LazyValue<PayManager>() {
        @Override
        public PayManager createValue() {
            return new PayManager();
        }
    };

    /**
     * Shown through every stage of one payment with changing text; nulled on dismissal so the next
     * showDialog builds one for the activity it is given.
     */
    private PremiumDialog loadingDialog;
    /**
     * Counts failed member checks after a payment.
     */
    private int retryCount;

    public PayManager() {
    }

    public static PayManager getInstance() {
        return FACTORY.get();
    }

    // ==================== 对外回调接口 ====================
    public interface PayCallback {
        /**
         * 支付结果
         */
        void onResult(boolean success);

        /**
         * 支付失败提示
         */
        void onPayFailed(String code, String message);

        /**
         * 获取加载文案
         */
        String getLoadingText();

        /**
         * 错误提示
         */
        void onError(String message);
    }

    // ==================== 对外暴露主流程 ====================
    /**
     * 检查支付渠道：过滤出有可用支付渠道的选项
     */
    public void checkChannels(List<MembershipOption> options) {
        // 过滤掉没有会员等级或没有可用支付渠道的选项
        CollectionUtils.filter(options, this::hasPayChannels);
    }

    // ==================== 内部私有逻辑（支付流程拆分） ====================
    private boolean hasPayChannels(MembershipOption option) {
        // 判定是否有可用支付渠道
        if (option.getMembershipLevelEnum() == null) {
            // Options with no membership level are dropped without their channels being touched;
            // otherwise fillPayChannels runs first, so surviving options keep a filled or trimmed
            // list.
            return false;
        }
        fillPayChannels(option);
        return CollectionUtils.isNotEmpty(option.channels);
    }

    /**
     * 加载会员信息（直接更新会员状态）
     */
    private void loadMemberInfo(DramaManager.Callback<VipInfo> onResult) {
        // A successful fetch also updates MemberManager's stored info and cache window.
        MemberManager.getInstance().fetchMemberInfo(onResult);
    }


    // ==================== 支付流程 ====================
    /**
     * 开始支付流程
     */
    public void startPay(Activity activity, Handler mainHandler, MembershipOption option, String channel, PayCallback callback) {
        // Only Alipay and WeChat continue; any other channel shows an unsupported-method toast and
        // returns before any dialog or callback.
        if (TextUtils.equals(channel, PayConstants.Channel.ALIPAY)) {
        } else if (TextUtils.equals(channel, PayConstants.Channel.WECHAT)) {
        } else {
            ToastHelper.showToast("暂不支持该支付方式");
            return;
        }

        retryCount = 0;
        // Without a callback the dialog shows a default paying text.
        showDialog(activity, callback == null ? "支付中" : callback.getLoadingText());
        // Creates the payment record; paysource marks renewal subscriptions, and the channel name
        // is mapped through PayChannels before sending.
        RequestBuilder.createSync(ServiceManager.getShareService().getBaseUrl(), "pay/pay-record")
                .putParam("paysource", option.isRenewalSubscribe() ? "app-subscribe" : "app")
                .putParam("applicationType", 1)
                .putParam("amount", String.valueOf(option.amount))
                .putParam("channel", PayChannels.INSTANCE().findChannel(channel)).send(new ApiProvider.ApiCallback<JSONObject>() {

                    @Override
                    public void onSuccess(JSONObject response) {
                        if (response != null) {// 创建订单成功
                            // The order id is kept for the later confirmation query, and the
                            // channel's pay parameters sit under addPayRecordResult.data, passed
                            // as null if that object is absent.
                            String orderId = response.optString("id");
                            JSONObject payParamsWrap = response.optJSONObject("addPayRecordResult");
                            int finalAmountInt = java.math.BigDecimal.valueOf(option.amount).multiply(java.math.BigDecimal.valueOf(100L)).intValue();
                            // The login service drives the payment for this channel; success moves
                            // to the server-side check, while failure shows the message, reports
                            // onPayFailed and closes the dialog.
                            ServiceManager.getLoginService().loginWithParams(activity, channel, payParamsWrap == null ? null : payParamsWrap.optJSONObject("data"), null, (success, code, message) -> {
                                if (success) {
                                    showDialog(activity, "支付结果查询中");
                                    // Asks the server to confirm the order by its id before
                                    // membership is checked.
                                    RequestBuilder.createSync(ServiceManager.getShareService().getBaseUrl(), "pay/pay-callback")
                                            .putParam("in_trade_no", orderId).send(new ApiProvider.ApiCallback<JSONObject>() {
                                                @Override
                                                public Class<JSONObject> getClazz() {
                                                    return JSONObject.class;
                                                }

                                                // Nothing is done with the response body; VIP status
                                                // alone decides the outcome.
                                                @Override
                                                public void onSuccess(JSONObject response) {
                                                }

                                                @Override
                                                public void onFinish(boolean success) {
                                                    // The member check starts from onFinish and does not
                                                    // read its success flag.
                                                    loadMemberInfo(new DramaManager.Callback<VipInfo>() {

                                                        @Override
                                                        public void onResult(VipInfo vipInfo) {
                                                            // A VIP result ends the flow with a success toast
                                                            // naming the option, closing the dialog and
                                                            // reporting true.
                                                            if (vipInfo != null && vipInfo.isVip) {
                                                                ToastHelper.showToast(String.format("【%s】开通成功", option.getDisplayDesc2()));
                                                                dismissDialog();
                                                                if (callback != null) {
                                                                    callback.onResult(true);
                                                                }
                                                            } else {
                                                                // Retries back off linearly: failures one to five
                                                                // wait 200, 400, 600, 800 and 1000 ms, and the sixth
                                                                // failure, after six fetches and 3000 ms of waits,
                                                                // gives up.
                                                                retryCount++;
                                                                if (retryCount > 5) {
                                                                    // Forcing refresh makes later refreshIfNeeded calls
                                                                    // fetch again; the toast tells a failed fetch (null)
                                                                    // apart from a member still not VIP.
                                                                    MemberManager.getInstance().setForceRefresh(true);
                                                                    if (vipInfo == null) {
                                                                        ToastHelper.showToast("您的网络可能出现异常，请稍后刷新或联系客服");
                                                                    } else {
                                                                        ToastHelper.showToast("订单异常，请联系客服");
                                                                    }
                                                                    dismissDialog();
                                                                    if (callback != null) {
                                                                        callback.onResult(false);
                                                                    }
                                                                } else {
                                                                    // The delay runs on the caller's handler, so retries
                                                                    // stay on that handler's looper.
                                                                    mainHandler.postDelayed(() -> {
                                                                        retryFetch();
                                                                    }, retryCount * 200L);
                                                                }
                                                            }
                                                        }

                                                        // 重试拉取会员信息
                                                        private void retryFetch() {
                                                            // Passes this same callback's onResult, so each
                                                            // retry result goes through the same checks and
                                                            // counter.
                                                            loadMemberInfo(this::onResult);
                                                        }
                                                    });
                                                }
                                            });
                                } else {
                                    ToastHelper.showToast(message);
                                    if (callback != null) {
                                        callback.onPayFailed(code, message);
                                    }
                                    dismissDialog();
                                }
                            });
                        } else {
                            // A successful request with no body is treated as a failed order: the
                            // dialog closes and onError reports it.
                            ToastHelper.showToast("创建订单失败");
                            dismissDialog();
                            if (callback != null) {
                                callback.onError("创建订单失败");
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject response) {
                        ToastHelper.showToast(msg);
                        dismissDialog();
                        if (callback != null) {
                            callback.onError(msg);
                        }
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                });
    }

    /**
     * 补全或筛选选项的支付渠道
     */
    public void fillPayChannels(MembershipOption option) {
        // A null or empty list is rebuilt from every platform PayChannels provides; a non-empty
        // one is trimmed in place to channels findChannel recognises, so a list trimmed to nothing
        // is rebuilt on the next call.
        if (CollectionUtils.isEmpty(option.channels)) {
            option.channels = new ArrayList<>();
            CollectionUtils.forAllDo(PayChannels.INSTANCE().getChannels(), (index, serviceInfo) -> {
                String platform = serviceInfo != null ? serviceInfo.getPlatform() : null;
                // Skips null entries, empty names and duplicates; example: platforms p, p and an
                // empty name give [p].
                if (!TextUtils.isEmpty(platform) && !option.channels.contains(platform)) {
                    option.channels.add(platform);
                }
            });
        } else {
            // 只保留支付渠道列表中存在的渠道
            CollectionUtils.filter(option.channels, channel -> PayChannels.INSTANCE().findChannel(channel) != null);
        }
    }


    private void showDialog(Activity activity, String content) {
        // A dialog still open from an earlier stage is reused with only its text changed.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        if (loadingDialog.messageView != null) {
            loadingDialog.messageView.setText(content);
        }
        loadingDialog.show();
    }

    private void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Clearing the reference lets the next payment build a dialog bound to its own activity.
        loadingDialog = null;
    }
}
