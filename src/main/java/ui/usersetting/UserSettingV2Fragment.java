/*
 * Shows the profile page: the user's avatar and nickname first, then a balance section, then the
 * shared settings list in the V2 row layout. When a user is logged in, the balance section starts
 * a fetch of extra info and observes user info so each update rewrites the balance text. The
 * withdraw button opens the URL from the arguments, or a default built from the share service's
 * base URL, through the share service. The avatar also opens the exchange page after seven quick
 * taps.
 */
package ui.usersetting;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import client.rewards.core.navigation.ExchangeNavigator;

import app.user2.AdResult;

import sdk.api.ServiceManager;

import account.UserData;
import account.WithdrawInfo;

import network.route.RouteRequest;

import app.main.module.R;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 个人中心页面
 */
public class UserSettingV2Fragment extends BaseUserSettingFragment {

    /**
     * Same as newInstance(null): no withdrawUrl key is stored.
     */
    public static UserSettingV2Fragment createFragment() {
        return newInstance(null);
    }

    public static UserSettingV2Fragment newInstance(String withdrawUrl) {
        UserSettingV2Fragment fragment = new UserSettingV2Fragment();
        Bundle args = new Bundle();
        // Null and empty URLs are both left out, so onWithdrawClick treats them the same as a
        // missing argument.
        if (!TextUtils.isEmpty(withdrawUrl)) {
            args.putString("withdrawUrl", withdrawUrl);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The layout must contain iv_logo, because setupUserInfo uses the avatar without a null
        // check.
        setupUserInfo();
        setupBalanceSection();
        setupRecyclerView();
    }

    @Override
    public void onDestroy() {
        // The balance observer of setupBalanceSection is bound to this fragment's lifecycle, so
        // the user service drops it on destroy.
        super.onDestroy();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    public void setupBalanceSection() {
        View section = findViewById(R.id.ll_money);
        // Layouts without ll_money skip the fetch, the observer and the withdraw click entirely.
        if (section == null) {
            return;
        }

        // Login is checked once, at view creation. A section hidden here stays hidden until the
        // view is built again.
        if (ServiceManager.getUserService().isLoggedIn()) {
            section.setVisibility(View.VISIBLE);

            // 获取余额信息
            AdResult.getInstance().fetchExtInfo();

            // 监听余额变化
            ServiceManager.getUserService().observeUserInfo(this, withdrawInfo -> updateBalance(withdrawInfo));

            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), () -> onWithdrawClick());
        } else {
            section.setVisibility(View.GONE);
        }
    }

    /**
     * Ignores null info and keeps the previous text. Example: balance 1200 and rmbValue "1.20"
     * give "1200 ≈ 1.20元", with the part after the number sized at 15 dp. Any exception is printed
     * and the text stays as it was.
     */
    private void updateBalance(WithdrawInfo info) {
        if (info != null) {
            try {
                SpannableStringBuilder sp = new SpannableStringBuilder(String.valueOf(info.balance));
                sp.append(String.format(" ≈ %s元", info.rmbValue), new AbsoluteSizeSpan(15, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                setTextView(R.id.tv_money, sp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setupUserInfo() {
        UserData info = ServiceManager.getUserService().getUserInfo();
        ImageView avatar = findViewById(R.id.iv_logo);
        // Loads the avatar URL with the default head as both placeholder and error image. Missing
        // info or an empty URL shows the default head directly.
        if (info != null && !TextUtils.isEmpty(info.avatarUrl)) {
            QfqImageUtil.load(avatar, info.avatarUrl, 0, 0, R.mipmap.pub_main_4_default_user_head, R.mipmap.pub_main_4_default_user_head);
        } else {
            avatar.setImageResource(R.mipmap.pub_main_4_default_user_head);
        }
        // 连点7下打开兑换页
        avatar.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View view) {
                ExchangeNavigator.openExchange(getActivity());
            }

            @Override
            public void onBeforeTriggerClick(View view, int clickCount) {
            }
        });
        // With no user info the name is cleared to "".
        setTextView(R.id.tv_name, info == null ? "" : info.nickname);
    }

    /**
     * The URL argument wins. Otherwise the share service's base URL is joined directly to
     * "account/withdraw", with no separator added, so the base URL must end with a slash.
     */
    private void onWithdrawClick() {
        String url = null;
        if (getArguments() != null) {
            url = getArguments().getString("withdrawUrl");
        }
        if (TextUtils.isEmpty(url)) {
            url = ServiceManager.getShareService().getBaseUrl() + "account/withdraw";
        }
        // The route does not require login; the button is only wired while a user is logged in.
        ServiceManager.getShareService().share(getActivity(),
                new RouteRequest().setUrl(url).setNeedLogin(false));
    }
}
