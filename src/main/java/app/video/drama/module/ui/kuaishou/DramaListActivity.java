/*
 * Opens a drama tube page for the content id passed in the intent, after first fetching the
 * free-episode config that sizes the page. The path runs initData, then fetchFreeVideoControl,
 * applyConfig, loadTubePage and buildTubeParam, and the page fragment is added to
 * ks_tube_page_container. When the page reports a locked item, showUnlockDialog shows a
 * BlockDialogFragment; on confirm, UnlockAdManager plays an ad of unlockAdType, and
 * handleRewardResult reports the outcome to the page's RewardCallback. An Application-wide
 * lifecycle listener adds a floating red packet to episode detail activities and is removed in
 * onDestroy.
 */
package app.video.drama.module.ui.kuaishou;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.zenvovia.hikando.R;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.proxy.app.BaseFragmentActivity;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;

import org.json.JSONObject;

import drama.DramaManager;

import lifecycle.ActivityLifecycleListener;

import sdk.api.ServiceManager;

import app.common.ToastHelper;

import app.ad.content.ContentPageLogger;
import app.ad.content.ContentVideoReporter;

import app.base.BaseActivity2;

import app.drama.UnlockAdManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFragmentUtil;

/**
 * kuaishou 短剧列表
 */
public class DramaListActivity extends BaseActivity2 {
    private KsTubePage tubePage;
    private RoundRedPacketView redPacketView;
    private RoundRedPacketView floatingRedPacketView;
    private ActivityLifecycleListener lifecycleCallbacks;
    private int freeEpisodeCount;
    private int unlockEpisodeCount;
    private int unlockAdType;
    private KSTubeParam tubeParam;
    private BlockDialogFragment blockDialog;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_ks_drama_list;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean canApplyPadding() {
        return false;
    }

    /**
     * Resolves one unlock attempt for the page's RewardCallback; blockDialog holds only the most
     * recent dialog.
     */
    private void handleRewardResult(boolean success, KsContentPage.ContentItem item, KsTubePage.RewardCallback callback) {
        if (success) {
            if (blockDialog != null) {
                // Dismissal tolerates saved state, because the ad result can arrive after this
                // activity's state was saved.
                blockDialog.dismissAllowingStateLoss();
            }
            callback.onRewardArrived();
            // The count comes from the item's own tubeData; with the default config it would read
            // 2.
            ToastHelper.showToast("恭喜解锁" + item.tubeData.getUnlockEpisodeCount() + "集剧集");
        } else {
            // On failure the dialog is left as it is: the cancel path has already dismissed it,
            // while a failed ad keeps it open for another try.
            callback.onRewardFail(2);

        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing intent or extra yields 0, which the check below treats as invalid and closes
        // the activity.
        final long contentId = getIntent() == null ? 0 : getIntent().getLongExtra("ksContentId", 0);
        if (contentId <= 0) {
            finish();
            return;
        }
        //  获取免费视频配置, then build the tube page with its episode counts
        DramaManager.getInstance().fetchFreeVideoControl(config -> {
            applyConfig(config);
            loadTubePage(contentId);
        });
        initRedPacketView();
        registerLifecycleCallbacks();
    }

    /**
     * 显示解锁提示弹窗
     */
    private void showUnlockDialog(Activity activity, KsContentPage.ContentItem item, KsTubePage.RewardCallback callback) {
        // Each locked item creates a new dialog and replaces the field.
        blockDialog = new BlockDialogFragment();
        blockDialog.setListener(new BlockDialogFragment.DialogListener() {
            @Override
            public void cancel() {
                handleRewardResult(false, item, callback);
            }

            @Override
            public void confirm() {
                // unlockAdType comes from applyConfig, 1 by default.
                UnlockAdManager.getInstance().requestAd(activity, unlockAdType, (isSuccess, msg) -> {
                            handleRewardResult(isSuccess, item, callback);
                        }
                );
            }

        });
        // Assumes the activity passed in by the page is a FragmentActivity; otherwise the cast
        // throws.
        blockDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "TestDialogFragment");
    }

    @Override
    public void onDestroy() {
        QfqStatistics.create("ksdramas_funciton").params("backBtn", "").send();
        // The listener is registered on the Application, so it would outlive this activity unless
        // removed here.
        if (lifecycleCallbacks != null && getApplication() != null) {
            getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        super.onDestroy();
        if (null != tubePage) {
            // The page is destroyed only after super.onDestroy has run.
            tubePage.destroy();
        }
    }

    private void loadTubePage(long contentId) {
        final KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // A missing load manager or a null page returns early, and no fragment is added.
        tubePage = loadManager == null ? null : loadManager.loadTubePage(new KsScene.Builder(contentId).build(), buildTubeParam());
        if (tubePage == null) {
            return;
        }
        tubePage.setPageListener(new ContentPageLogger());
        tubePage.setVideoListener(new ContentVideoReporter(contentId));
        tubePage.setPageInteractListener(new KsTubePage.InteractListener() {
            @Override
            public boolean isNeedBlock(KsContentPage.ContentItem contentItem) {
                // Only items whose tubeData reports locked are routed to showAdIfNeeded.
                return contentItem.tubeData.isLocked();
            }

            @Override
            public void showAdIfNeeded(Activity activity, KsContentPage.ContentItem item, KsTubePage.RewardCallback callback) {
                showUnlockDialog(activity, item, callback);
            }

            @Override
            public void onTubeChannelClick(KSTubeChannelData channelData) {

            }
        });
        QfqFragmentUtil.add(activityRef.get(), R.id.ks_tube_page_container, tubePage.getFragment(), "rvnxk6");
    }

    /**
     * 获取短剧集数配置
     */
    private void applyConfig(JSONObject jsonObject) {
        if (null != jsonObject) {
            // optInt falls back to the default when a key is missing or not a number;
            // {"freeVideo":3} gives 3 free, 2 unlocked and ad type 1.
            freeEpisodeCount = jsonObject.optInt("freeVideo", 5);// 免费集数
            unlockEpisodeCount = jsonObject.optInt("lockVideo", 2); // 解锁集数
            unlockAdType = jsonObject.optInt("unlockvideo_adtype", 1); // 解锁激励广告类型
        } else {
            freeEpisodeCount = 5; // 免费集数
            unlockEpisodeCount = 2;    // 解锁集数
            unlockAdType = 1;        // 解锁激励广告类型
        }

    }

    /**
     * 构造快手参数
     */
    public KSTubeParam buildTubeParam() {
        // Stored in tubeParam as well as returned, and reads the current user from ServiceManager
        // at build time.
        tubeParam = KSTubeParam.obtain()
                .setFreeEpisodeCount(freeEpisodeCount)
                .setUnlockEpisodeCount(unlockEpisodeCount)
                .setShowTitleBar(true)
                .setUserId(ServiceManager.getUserService().getUserInfo().userId)
                .setUserName(ServiceManager.getUserService().getUserInfo().userName);
        return tubeParam;
    }

    /**
     * The id goes under the same "ksContentId" key that initData reads back.
     */
    public static void start(Context context, long contentId) {
        context.startActivity(new Intent(context, DramaListActivity.class)
                .putExtra("ksContentId", contentId));
    }

    private void initRedPacketView() {
        // redPacketView stays null when the withdraw check (as in the detail player) returns false.
        drama.DramaManager.getInstance().queryWithdrawShow(showRedPacket -> {
            // The callback may arrive after the activity has closed, so views are touched only
            // while it is still alive.
            if (showRedPacket && !isFinishedOrDestroyed()) {
                redPacketView = findViewById(R.id.view_round_red_packet);
                redPacketView.bindLifecycle(activityRef.get());
            }
        });
    }

    /**
     * 显示红包
     *
     * @param activity
     */
    private void addRedPacketView(FragmentActivity activity) {
        try {
            // At most one floating view exists at a time; onActivityDestroyed clears the field so
            // the next detail activity gets its own.
            if (floatingRedPacketView != null) {
                return;
            }
            ViewGroup root = activity.findViewById(android.R.id.content);
            // Prefers the content frame's first child when it is a ViewGroup, falling back to the
            // content frame itself.
            ViewGroup realRoot = null;
            if (root.getChildCount() > 0) {
                View child = root.getChildAt(0);
                if (child instanceof ViewGroup) {
                    realRoot = (ViewGroup) child;
                }
            }
            if (realRoot == null) {
                realRoot = root;
            }
            if (realRoot != null) {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                floatingRedPacketView = new RoundRedPacketView(activity);
                floatingRedPacketView.setLayoutParams(params);
                floatingRedPacketView.setElevation(1.0F);
                realRoot.addView(floatingRedPacketView, params);
                floatingRedPacketView.bindLifecycle(activity);
                // Positioning is posted so it runs after the view has been added to its parent.
                floatingRedPacketView.post(() -> positionRedPacketView(activity));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void positionRedPacketView(FragmentActivity activity) {
        // Places the view 80dp from the top of its parent, converted to pixels for this activity.
        floatingRedPacketView.setY(QfqDensityUtil.dip2px(activity, 80.0F));
    }

    private void registerLifecycleCallbacks() {
        // Registering on the Application lets this activity see activities launched by the page
        // itself, not just its own lifecycle.
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks = new ActivityLifecycleListener() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                super.onActivityStarted(activity);
                // Only the SDK's episode detail activity, matched by class name, receives the
                // floating red packet.
                if (BaseFragmentActivity.EpisodeDetailActivity.class.getName().equals(activity.getLocalClassName())) {
                    try {
                        // A cast failure for a non-FragmentActivity is swallowed, so no red packet
                        // is shown there.
                        addRedPacketView((FragmentActivity) activity);
                    } catch (Exception e) {
                        // 忽略非 FragmentActivity 的情况
                    }
                }
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                super.onActivityDestroyed(activity);
                if (BaseFragmentActivity.EpisodeDetailActivity.class.getName().equals(activity.getLocalClassName())) {
                    // Clearing the reference lets addRedPacketView create a fresh view the next
                    // time a detail activity starts.
                    floatingRedPacketView = null;
                }
            }
        });
    }

}
