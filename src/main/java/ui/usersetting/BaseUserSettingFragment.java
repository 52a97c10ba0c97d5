/*
 * Builds the settings menu shown as a vertical list. setupRecyclerView first calls loadMenuItems
 * to fill menuItems, then attaches an adapter that reads that list for its item count and for each
 * row it binds. Clicks on most rows pass the row's key to onMenuItemClick, which opens the
 * matching page. The "version" row instead uses a multi-tap listener. Subclasses change the list,
 * the row layout, the divider and per-row binding by overriding loadMenuItems, getItemLayoutId,
 * isDividerHidden and onBindItem.
 */
package ui.usersetting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import app.sdk.main.ui.holder.InfoViewHolder;
import sdkbase.core.app.ui.PermissionActivity;

import app.base.BaseFragment;
import app.user2.MenuItem2;
import app.util2.PageNavigator;

import popup.AdPopupHelper;

import sdk.api.ServiceManager;

import app.main.module.R;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseUserSettingFragment extends BaseFragment {

    /**
     * Stays null until loadMenuItems runs, and each setupRecyclerView call replaces it with a new
     * list. The adapter reads it on every count and bind, so it must not be null once the adapter
     * is attached.
     */
    public ArrayList<MenuItem2> menuItems;

    /**
     * Returns true when the key opens a page and false for any other key, including "version",
     * which never reaches here from the list. A subclass can handle its own keys and fall back to
     * this method. A null key would throw, because a switch on a String dereferences it.
     */
    public boolean onMenuItemClick(String menuKey) {
        switch (menuKey) {
            case "privacy":
                PageNavigator.openPrivacyProtocol(getActivity());
                return true;
            case "agreement":
                PageNavigator.openUserProtocol(getActivity());
                return true;
            case "permission":
                startActivity(new Intent(getActivity(), PermissionActivity.class));
                return true;
            case "feedback":
                PageNavigator.openFeedback(getActivity());
                return true;
            default:
                return false;
        }
    }

    /**
     * Inflated for every row. The layout must contain moreIv, because binding calls setVisibility
     * on it without a null check. view_divider is optional.
     */
    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    public void setupRecyclerView() {
        // Must come first, because the adapter below reads menuItems as soon as it is attached.
        loadMenuItems();

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        RecyclerView.Adapter<InfoViewHolder> adapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @Override
            public int getItemCount() {
                return menuItems.size();
            }

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(getItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                MenuItem2 item = menuItems.get(position);

                holder.bindInfo(item.title, item.iconRes, item.summary);

                // The arrow and the extra text exclude each other. An empty moreText shows the
                // arrow and sets moreTv to "", and any non-empty value hides the arrow and shows
                // the text.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.moreText)
                        ? View.VISIBLE : View.GONE);

                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.moreText)
                        ? "" : item.moreText);

                // 特殊处理版本项的连点事件
                if ("version".equals(item.key)) {
                    // Needs seven taps in a row, each within 800 ms of the last. The first tap
                    // shows the ad popup, the seventh opens the debug page, and the taps in
                    // between do nothing.
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onBeforeTriggerClick(View view, int clickCount) {
                            // 第一次点击时显示广告配置
                            if (clickCount == 1) {
                                AdPopupHelper.getInstance().showPopup(getActivity(), true);
                            }
                        }

                        @Override
                        public void onTriggerClick(View view) {
                            // 7次连点触发调试页面
                            PageNavigator.openDebugPage(getActivity());
                        }
                    });
                } else {
                    // Every row other than "version" dispatches its key, so subclass keys must be
                    // handled in an onMenuItemClick override.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> onMenuItemClick(item.key));
                }

                // Only ever hides the divider. With the default false, the divider keeps whatever
                // visibility the layout gives it.
                if (isDividerHidden()) {
                    View dividerView = holder.itemView.findViewById(R.id.view_divider);
                    if (dividerView != null) {
                        dividerView.setVisibility(View.GONE);
                    }
                }

                // 子类可以通过重写来自定义绑定逻辑
                onBindItem(holder, item);
            }
        };

        recyclerView.setAdapter(adapter);
    }

    /**
     * Subclasses return true to hide the divider on every row.
     */
    public boolean isDividerHidden() {
        return false;
    }

    /**
     * Runs at the end of each bind, after the default text, arrow, click listener and divider are
     * set. Anything set here therefore overrides those defaults.
     */
    public void onBindItem(InfoViewHolder holder, MenuItem2 item) {
        // 子类可以复写此方法来添加特殊处理
    }

    /**
     * 加载菜单项数据
     * 子类可以复写此方法来添加额外的菜单项
     */
    public void loadMenuItems() {
        // Five rows, in this order: feedback, version, permission, privacy, agreement. Overrides
        // that add rows should call super or rebuild the list themselves.
        menuItems = new ArrayList<>();

        // The summary is chosen once, when the list loads. If the login state changes later, the
        // row keeps the old summary until setupRecyclerView runs again.
        menuItems.add(new MenuItem2("联系客服", "feedback", R.drawable.user_coin_feedback, "",
                ServiceManager.getUserService().isLoggedIn() ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝" : ""));
        // Example: a version name of 2.3.1 produces the label "V2.3.1".
        menuItems.add(new MenuItem2("当前版本", "version", R.drawable.user_coin_version,
                "V" + QfqSystemUtil.getVersionName(getActivity())));
        menuItems.add(new MenuItem2("隐私权限管理", "permission", R.drawable.user_permission, ""));
        menuItems.add(new MenuItem2("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        menuItems.add(new MenuItem2("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
    }
}
