/*
 * A base fragment for the user center, built on QfqBaseFragment. It inflates the subclass's
 * layout, reads the ad pacing settings, fills a menu list, shows a feed ad and a dialog ad with
 * cooldowns, and loads up to two task cards from the server. onCreateView fixes the order of these
 * steps: it inflates the view, reads the settings, restarts any cooldowns, builds the list, calls
 * the subclass's initViews, then loads ads and task cards. Cooldowns run on one Handler, whose
 * pending callbacks are removed when the view is destroyed. The boolean flags on the fragment
 * record which ad may show next.
 */
package client.rewards.core.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import com.zenvovia.hikando.R;
import app.reward.core.model.ActionItem;
import app.sdk.main.ui.holder.InfoViewHolder;
import sdkbase.core.app.ui.PermissionActivity;
import sdkbase.core.app.ui.SettingsActivity;
import app.ads.core.manager.AdManager2;
import sdkbase.core.app.http.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import ad.InterstitialAdapter;

import app.user2.AdResult;
import app.user2.PermissionChecker;
import app.user2.MenuItem2;

import app.util2.PageNavigator;
import app.util2.ConfigFacade;

import popup.AdPopupHelper;

import app.config3.SdkInfo;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The content layout must hold a RecyclerView with id recyclerView, since initRecyclerView casts
 * and uses it without a null check. Subclasses supply cached items, the content layout and
 * initViews.
 */
public abstract class BaseListFragment extends QfqBaseFragment {

    /**
     * These keys are read from both the fragment arguments and the saved instance state, but the
     * values differ: arguments hold seconds, while saved state holds milliseconds.
     */
    public static final String FEED_AD_GAP_TIME_KEY = "feedAdGapTime";
    public static final String DIALOG_AD_GAP_TIME_KEY = "dialogAdGapTime";
    public static final String FEED_AD_CODE_KEY = "feedAdCode";
    public static final String INTERACTION_AD_CODE_KEY = "interationAdCode";

    private List<MenuItem2> items = new ArrayList<>();
    private RecyclerView.Adapter<InfoViewHolder> adapter;
    private View rootView;

    /**
     * Both gaps hold milliseconds once onCreateView has run. A dialogAdGapTime of -1 means dialog
     * ads are turned off.
     */
    private int feedAdGapTime = 0;
    private int dialogAdGapTime = 0;
    /**
     * Each flag becomes false when its cooldown starts and true again when the Handler fires.
     * Neither flag is saved, so after the fragment is recreated both start as true, except for the
     * dialog flag when its gap is -1.
     */
    private boolean feedAdAllowed = true;
    private boolean dialogAdAllowed = true;
    private String feedAdCode;
    private String interactionAdCode;
    /**
     * Used only by the "version" item to count quick taps in a row.
     */
    private long clickCount = 0;
    private long lastClickTime = 0;

    /**
     * Cooldown callbacks are posted here. onDestroyView removes them, so their flags stay false
     * until the next view restarts them.
     */
    private Handler handler = new Handler();

    /**
     * 子类可以重写这个方法来处理未知的 action 点击事件
     */
    public void onUnknownAction(String action) {
        // 默认实现为空，子类可以重写
    }

    /**
     * 子类可以重写这个方法来自定义列表项的绑定逻辑
     * @param holder 列表项的 ViewHolder
     * @param menuItem 对应的菜单数据
     */
    public void onBindItem(InfoViewHolder holder, MenuItem2 menuItem) {
        // 默认实现为空，子类可以重写
    }

    public abstract ArrayList<MenuItem2> loadCachedItems();
    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }
    public abstract int getContentLayoutId();
    public abstract void initViews();
    /**
     * Reads settings from the first source present: saved state, then arguments, then defaults.
     * Saved values are taken as they are because onSaveInstanceState stored them already in
     * milliseconds.
     */
    public void onCreateView(Bundle savedInstanceState) {
        // 子类可以重写此方法
        if (savedInstanceState != null) {
            feedAdGapTime = savedInstanceState.getInt(FEED_AD_GAP_TIME_KEY);
            dialogAdGapTime = savedInstanceState.getInt(DIALOG_AD_GAP_TIME_KEY);
            feedAdCode = savedInstanceState.getString(FEED_AD_CODE_KEY);
            interactionAdCode = savedInstanceState.getString(INTERACTION_AD_CODE_KEY);
            // A saved -1 means dialog ads were turned off by the arguments, so the flag is cleared
            // again.
            if (dialogAdGapTime == -1) {
                dialogAdAllowed = false;
            }
            return;
        }

        Bundle bundle = getArguments();
        if(bundle != null) {
            // The value is in seconds, raised to at least 60, then changed to milliseconds. For
            // example, 30 becomes 60000, 120 becomes 120000, and a missing key reads 0 and becomes
            // 60000.
            feedAdGapTime = Math.max(bundle.getInt(FEED_AD_GAP_TIME_KEY), 60) * 1000;
            // A missing key gives -1, which turns dialog ads off instead of using a default.
            dialogAdGapTime = bundle.getInt(DIALOG_AD_GAP_TIME_KEY, -1);
            feedAdCode = bundle.getString(FEED_AD_CODE_KEY);
            interactionAdCode = bundle.getString(INTERACTION_AD_CODE_KEY);
            if(dialogAdGapTime != -1) {
                dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;
            } else {
                // dialogAdGapTime 为 -1 时禁止弹窗的广告
                dialogAdAllowed = false;
            }
            return;
        }

        // 不配置就使用默认的频率和默认广告位
        feedAdGapTime = 60 * 1000;
        // With no arguments at all, dialog ads stay on with the same 60 s gap as the feed.
        dialogAdGapTime = 60 * 1000;
        feedAdCode = "usercenter_feed";
        interactionAdCode = "usercenter_interaction";
    }



    /**
     * Looks up views in the fragment's own inflated view. It returns null before onCreateView has
     * inflated it.
     */
    public View findViewById(int id) {
        return rootView != null ? rootView.findViewById(id) : null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is set first so that findViewById works in the setting hook and in initViews,
        // which run after it.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        onCreateView(savedInstanceState);
        // Cooldowns dropped when an earlier view was destroyed are started again.
        if (!feedAdAllowed) {
            startFeedAdCooldown();
        }
        if (!dialogAdAllowed) {
            startDialogAdCooldown();
        }
        initRecyclerView();
        initViews();
        loadAds();
        loadUserCenterTabs();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Only the pending Handler work is dropped here. The fields live on with the fragment
        // instance and are used again by the next onCreateView.
        super.onDestroyView();
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }


    @Override
    public void onFragmentVisible(boolean visible) {
        // Each time the base class reports the fragment as visible, the ads are loaded again. The
        // allowed flags decide whether anything new is actually requested.
        super.onFragmentVisible(visible);
        if(visible) {
            loadAds();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // 保存以上的4个变量
        outState.putInt(FEED_AD_GAP_TIME_KEY, feedAdGapTime);
        outState.putInt(DIALOG_AD_GAP_TIME_KEY, dialogAdGapTime);
        outState.putString(FEED_AD_CODE_KEY, feedAdCode);
        outState.putString(INTERACTION_AD_CODE_KEY, interactionAdCode);
        super.onSaveInstanceState(outState);
    }



    /**
     * Nothing loads unless the view exists, it has an advertIv container, and ConfigFacade reports
     * a logged-in user. Any exception is printed and ignored.
     */
    private void loadAds() {
        try {
            // 检查Fragment和View是否可用
            if (!isAdded() || rootView == null) {
                return;
            }

            if (findViewById(R.id.advertIv) != null && ConfigFacade.isUserLoggedIn()) {
                if (feedAdAllowed) {
                    FrameLayout feedAdContainer = (FrameLayout) findViewById(R.id.advertIv);
                    feedAdContainer.setVisibility(View.VISIBLE);
                    AdManager2.loadFeedAdInGroup(getActivity(), feedAdContainer, feedAdCode, null);
                    // The cooldown starts as soon as the request is made, whatever the outcome of
                    // the load.
                    startFeedAdCooldown();
                }

                // The dialog ad also needs the inherited isVisible flag.
                if (isVisible && dialogAdAllowed) {
                    // The flag is cleared before the request so that a repeat loadAds during the
                    // request cannot start a second one. The next dialog ad waits for onDismiss or
                    // onError to start the cooldown.
                    dialogAdAllowed = false; // 关闭或出错后进入冷却期
                    AdManager2.loadInteractionAd(getActivity(), 2, interactionAdCode, true, new InterstitialAdapter.InterstitialListener() {
                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onDismiss() {
                            startDialogAdCooldown();
                        }

                        @Override
                        public void onError(int code, String msg) {
                            startDialogAdCooldown();
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动feed广告倒计时
     */
    private void startFeedAdCooldown() {
        feedAdAllowed = false;
        handler.postDelayed(this::allowFeedAd, feedAdGapTime);
    }

    /**
     * 允许显示feed广告
     */
    private void allowFeedAd() {
        feedAdAllowed = true;
    }


    /**
     * 启动dialog广告倒计时
     */
    private void startDialogAdCooldown() {
        // A gap of -1 starts no timer, so dialogAdAllowed stays false for the life of the
        // fragment.
        if(dialogAdGapTime < 0) {
            return;
        }
        dialogAdAllowed = false;
        handler.postDelayed(this::allowDialogAd, dialogAdGapTime);
    }

    /**
     * 允许显示dialog广告
     */
    private void allowDialogAd() {
        dialogAdAllowed = true;
    }

    private void initRecyclerView() {
        // The AdResult singleton provides both the click interceptor and the live item list used
        // below.
        AdResult adResult = AdResult.getInstance();

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(getItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                MenuItem2 menuItem = items.get(position);
                holder.bindInfo(menuItem.title, menuItem.iconRes, menuItem.summary);
                View moreView = holder.itemView.findViewById(R.id.moreIv);
                // The arrow is shown only when the item has no moreText. When moreText is set, the
                // arrow is hidden and the text is shown in moreTv instead.
                moreView.setVisibility(TextUtils.isEmpty(menuItem.moreText) ? View.VISIBLE : View.GONE);


                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(menuItem.moreText) ? "" : menuItem.moreText);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 首先检查回调拦截，如果返回true则完全由用户处理，不执行默认操作
                        AdResult.ItemClickListener listener = adResult.getItemClickListener();
                        // The listener gets the position captured at bind time. Returning true
                        // skips the default handling completely.
                        if (listener != null && listener.onItemClick(position, menuItem)) {
                            return; // 用户已处理点击事件，直接返回
                        }

                        // 只有在用户没有拦截的情况下，才执行默认的点击处理逻辑
                        handleItemClick(adResult, position, menuItem, v);
                    }
                });

                onBindItem(holder, menuItem);
            }
        };
        recyclerView.setAdapter(adapter);

        // 设置缓存数据，没有缓存时观察Items变化
        List<MenuItem2> cachedItems = loadCachedItems();
        // A non-empty cache is used and the live data is never observed. Otherwise the list
        // follows AdResult's live data, tied to the view lifecycle so updates stop with the view.
        if(cachedItems != null && !cachedItems.isEmpty()) {
            items = cachedItems;
            adapter.notifyDataSetChanged();
        } else {
            adResult.getItemsLiveData().observe(getViewLifecycleOwner(), items -> updateItems(items));
        }
    }

    private void handleItemClick(AdResult adResult, int position, MenuItem2 menuItem, View view) {
        // 回调没有拦截，执行默认处理逻辑
        switch (menuItem.key) {
            case "person":
                PageNavigator.openProfile(getActivity());
                break;
            case "beanDetail":
            case "withdraw":
                PageNavigator.openCashoutList(getActivity());
                break;
            case "permission":
                startActivity(new Intent(getContext(), PermissionActivity.class));
                break;
            case "privacy":
                PageNavigator.openPrivacyPolicy(getActivity());
                break;
            case "agreement":
                PageNavigator.openUserProtocol(getActivity());
                break;
            case "settings":
                startActivity(new Intent(getContext(), SettingsActivity.class));
                break;
            case "feedback":
                PageNavigator.openFeedback(getActivity());
                break;
            case "version":
                // Taps more than 800 ms apart reset the count to 1 and show the popup. Each
                // quicker tap adds one, so seven taps in a row, each within 800 ms of the last,
                // reach 7, open the debug page and reset to 0. An eighth quick tap then counts 1
                // without a popup.
                if (System.currentTimeMillis() - lastClickTime > 800) {
                    clickCount = 1;
                    AdPopupHelper.getInstance().show(getActivity(),true);
                } else {
                    clickCount++;
                    if (clickCount == 7) {
                        clickCount = 0;
                        PageNavigator.openDebugPage(getActivity());
                    }
                }
                lastClickTime = System.currentTimeMillis();
                break;
            default:
                // 允许子类处理未知的点击事件
                onUnknownAction(menuItem.key);
                break;
        }
    }

    /**
     * 更新菜单项并刷新列表
     */
    private void updateItems(List<MenuItem2> newItems) {
        // A null list is ignored and the current items stay on screen.
        if (newItems == null) return;
        items = newItems;
        adapter.notifyDataSetChanged();
    }

    private void loadUserCenterTabs() {
        // Task cards are requested only for a logged-in user, with flags=usercenter, from the CDN
        // base returned by PermissionChecker.
        if (!ConfigFacade.isUserLoggedIn()) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpRequest.getOf(PermissionChecker.getCdnUrl(), "v1/OtherTabs")
                .setParams(params)
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onResponse(JSONObject object) {
                        super.onResponse(object);
                        try {
                            // The cards are read from model.tabs.usercenter. If model is missing,
                            // the chained call throws, and the catch below leaves the panel as it
                            // is.
                            JSONObject tabsObj = object != null ? object.optJSONObject("model").optJSONObject("tabs") : null;
                            if (tabsObj != null && tabsObj.has("usercenter")) {
                                ArrayList<ActionItem> tabs = QfqStringUtil.fromJson(tabsObj.opt("usercenter").toString(), new TypeToken<ArrayList<ActionItem>>(){}.getType());
                                if(tabs != null && !tabs.isEmpty()) {
                                    LinearLayout taskPnl = (LinearLayout) findViewById(R.id.taskPnl);
                                    // Old cards are removed only when the new list is non-empty.
                                    taskPnl.removeAllViews();
                                    for(ActionItem tab : tabs) {
                                        // At most two cards are added. Skipped cards do not count,
                                        // so later entries can fill the two places.
                                        if(taskPnl.getChildCount() >= 2) break;
                                        int type = tab.action;
                                        // Type 4 cards are skipped when SdkInfo.isInstalled
                                        // returns true for their package name. These cards are
                                        // labelled "下载领取", and all other types "立即查看".
                                        if(type == 4 && tab.actionSetting != null && SdkInfo.isInstalled(getActivity(), tab.actionSetting.packageName, "{}")) {
                                            continue;
                                        }
                                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                                        ((TextView)view.findViewById(R.id.titleTv)).setText(tab.title);
                                        ((TextView)view.findViewById(R.id.descTv)).setText(tab.desc);
                                        ((TextView)view.findViewById(R.id.moreTv)).setText(type == 4 ? "下载领取" : "立即查看");
                                        QfqImageUtil.load((ImageView) view.findViewById(R.id.imageIv), tab.icon);
                                        view.setOnClickListener(v -> onTaskClick(tab, type, v));
                                        taskPnl.addView(view);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    private void onTaskClick(ActionItem tab, int type, View v) {
                        // A card without actionSetting opens nothing and is not reported.
                        if(tab.actionSetting == null) return;
                        // Type 4 opens through SdkInfo.openWithParams, type 6 through
                        // PageNavigator with the card title, and type 7 through SdkInfo.openPage.
                        // Any other type opens nothing but is still reported.
                        switch (type) {
                            case 4: {
                                SdkInfo.openWithParams(getActivity(), tab.actionSetting.url, tab.actionSetting.name, "", "{}");
                                break;
                            }
                            case 6: {
                                PageNavigator.openPageWithTitle(getActivity(), tab.actionSetting.url, tab.title);
                                break;
                            }
                            case 7:{
                                SdkInfo.openPage(1, tab.actionSetting.url, null, getActivity());
                                break;
                            }
                            default:break;
                        }
                        // The statistic id is "usercenter_" followed by the card id. For example,
                        // id 12 gives "usercenter_12" with an empty label.
                        reportStatistic("usercenter_" +  tab.id, "");
                    }
                });
    }


    /**
     * 执行统计信息上报
     * @param action 统计事件名称或动作
     * @param label 事件标签或类别
     */
    private void reportStatistic(String action, String label) {
        // An empty action sends nothing. Otherwise the action goes as statisticid and the label as
        // eventName, and the response is not used beyond the base callback.
        if (TextUtils.isEmpty(action)) {
            return;
        }


        // 构建请求数据并发送
        JSONObject data = new JSONObject();
        try {
            data.put("statisticid", action);
            data.put("eventName", label);
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpRequest.getOf(PermissionChecker.getCdnUrl(), "home/Recommend2Summary0602")
                .setParams(data)
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject object) {
                        super.onResponse(object);
                    }

                });

    }
}
