/*
 * Shows the coin withdraw options and submits the chosen one. loadWithdrawList requests
 * "Withdraw/WithdrawList2", keeps options with remaining quota, and fills a coin/cash info line.
 * On confirm, the selected option and loginWay decide the payout platform. If that platform is not
 * bound, a provider login runs first and resumes in onLoginResult. submitWithdraw then checks the
 * local coin balance and posts "Withdraw/Withdraw2", closing the activity on success.
 */
package app.withdraw.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import app.user2.AdResult;

import sdk.api.ServiceManager;
import sdk.api.ApiProvider;

import app.common.RequestBuilder;
import app.common.ToastHelper;
import app.common.AmountFormat;

import app.wallet.model.WithdrawInfo;
import app.wallet.model.AccountInfo;

public class CoinWithdrawFragment extends BaseWithdrawFragment {


    /**
     * Options shown as tiles, indexed the same as adapter positions; loadWithdrawList appends to
     * it.
     */
    private List<WithdrawInfo> items;

    public CoinWithdrawFragment() {
        setLoading(true);
        items = new ArrayList<>();
    }

    public static CoinWithdrawFragment newInstance() {
        Bundle args = new Bundle();
        CoinWithdrawFragment fragment = new CoinWithdrawFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return "我的金币";
    }

    @Override
    public int getDataCount() {
        return items == null ? 0 : items.size();
    }


    @Override
    public void onConfirm() {
        // The bounds check also covers the initial -1 and a selection left from a longer list.
        WithdrawInfo withdrawInfo = (selectedIndex >= 0 && selectedIndex < items.size()) ? items.get(selectedIndex) : null;
        if (withdrawInfo == null) {
            ToastHelper.showToast("请选择提现金额");
            return;
        }
        setLoading(true);
        showLoading(this.getActivity(), "");
        // A null result means neither the user's login way nor the option offers a usable
        // platform.
        final String pay = resolvePayPlatform(withdrawInfo);
        if (TextUtils.isEmpty(pay)) {
            ToastHelper.showToast("没有绑定提款平台,请联系客服");
            setLoading(false);
            dismissLoading();
            return;
        }
        // An already bound platform submits at once; otherwise login runs first and the flow
        // continues in the callback with the same option and platform.
        if (isPlatformAvailable(pay)) {
            submitWithdraw(withdrawInfo, pay);
        } else {
            ServiceManager.getLoginService().loginByProvider(this.getActivity(), pay, (success, errorInfo) -> onLoginResult(withdrawInfo, pay, success, errorInfo));
        }
    }

    /**
     * Prefers loginWay when the option supports it, otherwise the other platform. For example,
     * loginWay "xcx" with an alipay-only option yields "alipay", and loginWay "alipay" with a
     * WeChat-only option yields "wechat", not "xcx". An unrecognised loginWay yields null.
     */
    private String resolvePayPlatform(WithdrawInfo info) {
        setLoading(false);
        setLoading(false);
        String platform;
        switch (loginWay) {
            case "wechat":
            case "xcx":
                if (info.supportsWechat()) {
                    platform = loginWay;
                } else if (info.supportsAlipay()) {
                    platform = "alipay";
                } else {
                    platform = null;
                }
                break;
            case "alipay":
                if (info.supportsAlipay()) {
                    platform = loginWay;
                } else if (info.supportsWechat()) {
                    platform = "wechat";
                } else {
                    platform = null;
                }
                break;
            default:
                platform = null;
        }
        setLoading(false);
        return platform;
    }

    private void onLoginResult(WithdrawInfo withdrawInfo, String pay, boolean success, String errorInfo) {
        if (success) {
            setLoading(false);
            submitWithdraw(withdrawInfo, pay);
        } else {
            // An empty error is treated as the user cancelling the login.
            ToastHelper.showToast(TextUtils.isEmpty(errorInfo) ? "用户取消" : errorInfo);
            dismissLoading();
        }
    }

    private void submitWithdraw(WithdrawInfo withdrawInfo, String pay) {
        // Checked against the locally cached balance before any request, so no request is sent
        // when coinCount exceeds it.
        if (withdrawInfo.coinCount > AdResult.getInstance().getCoinCount()) {
            ToastHelper.showToast("您的金币余额不足");
            dismissLoading();
        } else {
            // Sends the option's coin amount, its additional flag or an empty string, and the draw
            // type from getPayType.
            RequestBuilder.createSync(ServiceManager.getShareService().getBaseUrl(), "Withdraw/Withdraw2").putParam("coin", withdrawInfo.coinCount).putParam("additional", withdrawInfo.additionalInfo != null ? String.valueOf(withdrawInfo.additionalInfo.flag) : "").putParam("drawtype", getPayType(pay)).send(new ApiProvider.ApiCallback<String>() {

                @Override
                public Class<String> getClazz() {
                    return String.class;
                }

                @Override
                public void onFinish(boolean success) {
                    // The dialog opened in onConfirm is closed here whatever the outcome.
                    dismissLoading();
                }

                @Override
                public void onSuccess(String msg) {
                    // The activity may already be gone when the response returns, hence the null
                    // check.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
            setLoading(false);
        }
    }


    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        // Selection is recomputed from selectedIndex on every bind, so recycled holders never keep
        // a stale highlight.
        bindItemView(holder, AmountFormat.formatTrimmed2(items.get(position).coinCount, "元"), position == selectedIndex);
        setLoading(false);
    }


    @Override
    public void loadWithdrawList() {
        RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(), "Withdraw/WithdrawList2").send(new ApiProvider.ApiCallback<AccountInfo>() {
            @Override
            public Class<AccountInfo> getClazz() {
                return AccountInfo.class;
            }

            @Override
            public void onSuccess(AccountInfo accountInfo) {
                // Late responses after the fragment is destroyed are dropped without touching the
                // adapter.
                if (isFragmentDestory()) {
                    return;
                }
                if (accountInfo != null && CollectionUtils.isNotEmpty(accountInfo.items)) {
                    // Options whose remainCount is zero or less are removed before display.
                    CollectionUtils.filter(accountInfo.items, statusInfo -> statusInfo.remainCount > 0);
                    items.addAll(accountInfo.items);
                }
                adapter.notifyDataSetChanged();
            }
        });

        // The info line is built right away from cached account values, without waiting for the
        // list request.
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        setLoading(true);
        int coinCount = AdResult.getInstance().getCoinCount();
        // Bold text such as "12000 ≈ 1.20元" for 12000 coins and a cash balance of 1.2, with two
        // decimal places.
        spannableString.append(String.format("%d ≈ %.2f元",
                        coinCount,
                        AdResult.getInstance().getCashBalance()), new StyleSpan(Typeface.BOLD),
                SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);

        setInfoText(spannableString);

    }

    // Intentionally does nothing.
    public static void setLoading(boolean loading) {
    }

}
