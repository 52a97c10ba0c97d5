/*
 * Base screen for a drama's episodes: subclasses supply the player through the abstract hooks.
 * Start-up runs in stages. initData reads the drama id and start episode from the intent, shows a
 * loading dialog and requests the free/lock episode config. The config callback sets the unlock ad
 * type, calls initPlayer and starts watching member state. loadDrama then resolves the stored
 * watch record and fetches the episode list, whose callback binds the follow, block and player
 * views and closes the dialog. episodeIndex, savedIndex and watchRecord are shared with
 * subclasses, and savedIndex is what gets persisted on pause.
 */
package app.drama.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.drama.search2.DramaSearchActivity;
import app.drama.core.content.model.DramaItem;
import app.client.module.drama.model.DramaSource;
import app.drama.view2.DramaBlockView;
import app.drama.view2.DramaFollowView;
import app.drama.view2.LimitedFreeAdView;
import app.drama.view2.YuanBaoUnlockToast;
import app.drama.widget.YuanbaoBalanceView;
import app.core.module.drama.widget.DramaSelectionView;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.blankj.utilcode.util.CollectionUtils;
import com.zenvovia.hikando.R;

import java.util.List;

import org.json.JSONObject;

import app.drama.UnlockAdManager;

import annotation.NullableAnnotation;


import app.migration.HistoryMigrator;

import app.widget.LoadingDialog;
import app.base.BaseActivity2;

import entity.DramaBlockInfo;

import app.drama.DramaManager;
import app.drama.MemberManager;

import dialog.PremiumDialog;
import app.user.VipInfo;

import app.common.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class DramaDetailActivity2 extends BaseActivity2 {
    public ImageView playButton;
    private PremiumDialog loadingDialog;
    public DramaBlockView blockView;

    public TextView selectionText;
    public DramaSelectionView dramaSetList;
    public RoundRedPacketView redPacketView;
    public String dramaId;
    /**
     * One-based episode requested by the launching intent; 0 means resume from the stored record.
     */
    private int initialIndex;
    public int episodeIndex;
    /**
     * Zero-based episode written to the watch record by saveWatchRecord; set when data loads and
     * again after each successful unlock.
     */
    public int savedIndex = 0;

    private String statisticsKey;

    @Override
    public void initData(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing intent yields a null id, which the blank check below turns into
        // finishWithError.
        dramaId = intent == null ? null : intent.getStringExtra("drama_id");
        initialIndex = intent != null ? intent.getIntExtra("drama_index", 0) : 0;

        // Blank or missing ids end the screen with a toast; the return skips all further setup.
        if (dramaId == null || dramaId.trim().length() == 0) {
            finishWithError();
            return;
        }

        showLoadingDialog(activityRef.get(), "视频准备中");
        // The statistics event name depends on whether the caller asked for a specific episode
        // (index above 0) or not.
        statisticsKey = initialIndex > 0 ? "watchdramas_function" : "chosedramas_function";

        initViews();

        (followView = findViewById(R.id.view_follow)).setSendStatistics4Detail(true);
        // The config arrives asynchronously; the rest of start-up continues in onConfigLoaded.
        drama.DramaManager.getInstance().fetchFreeVideoControl(this::onConfigLoaded);
    }

    private void initViews() {
        playButton = findViewById(R.id.iv_play);
        if (playButton != null) {
            QfqFunctionUtil.setClickEvent(playButton, this::onPlayClicked);
        }

        blockView = findViewById(R.id.view_block);
        selectionText = findViewById(R.id.tv_drama_selection);
        (dramaSetList = findViewById(R.id.view_drama_list_selection)).setonChangeDramaSetListener(this::onDramaSetSelected);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_selection), this::onDramaSelectionClicked);

        yuanBaoToast = findViewById(R.id.view_drama_block_4_yuan_bao_toast);
        yuanBaoView = findViewById(R.id.view_drama_yuan_bao);
    }

    private void onPlayClicked() {
        playButton.setVisibility(View.GONE);
        // Hiding the play button and refreshing the block view retries the unlock flow after a
        // cancel.
        blockView.refresh();
    }

    private void onDramaSelectionClicked() {
        // watchRecord is null until episodes load, so taps before dataLoaded is set are ignored;
        // the list takes a one-based episode.
        if (dataLoaded) {
            dramaSetList.showForEpisode(watchRecord.getDramaId(), episodeIndex + 1);
        }
    }

    private YuanbaoBalanceView yuanBaoView;
    private LimitedFreeAdView limitedRightsView;
    private YuanBaoUnlockToast yuanBaoToast;
    /**
     * 免费集数
     */
    public int freeVideoCount = 5;
    /**
     * 锁住的集数
     */
    public int lockVideoCount = 2;
    /**
     * Ad type used for unlocking; stays 1 when the config is absent.
     */
    private int unlockAdType = 1;
    private boolean dataLoaded;

    private void onConfigLoaded(JSONObject json) {
        // A null response keeps the defaults 5, 2 and 1, and optInt falls back to the same values
        // for any missing key.
        if (json != null) {
            freeVideoCount = json.optInt("freeVideo", 5);
            lockVideoCount = json.optInt("lockVideo", 2);
            unlockAdType = json.optInt("unlockvideo_adtype", 1);
        }

        // The unlock ad manager is configured before the subclass creates its player.
        UnlockAdManager.getInstance().configure(activityRef.get(), unlockAdType);

        initPlayer();

        // The observer is keyed to this activity and removed in onDestroy.
        MemberManager.getInstance().observeMemberInfo(activityRef.get(), this::onUserStateChanged);

        limitedRightsView = findViewById(R.id.view_limited_collection_free_ad_rights);
        if (limitedRightsView != null) {
            limitedRightsView.bindLifecycle(this);
        }
    }

    private void onUserStateChanged(VipInfo vipInfo) {
        // With a valid member cache the selection list marks range 0 to 999; the red packet is
        // re-evaluated because its visibility also depends on member state.
        if (MemberManager.getInstance().isCacheValid()) {
            DramaSelectionView selection = dramaSetList;
            if (selection != null) {
                selection.markRange(0, 999);
            }
        }

        observeRedPacket();
    }

    public abstract void initPlayer();

    private void loadEpisodeData() {
        // prepareBlockData runs right after lookup, before the record's type and episode are set.
        watchRecord = DramaManager.getInstance().findDramaByType(dramaId, getSourceType());
        prepareBlockData();
        watchRecord.setType(getSourceType().getType());
        // Example: drama_index 3 gives episodeIndex 2, and getEpisodeNumber later reports 3.
        if (initialIndex > 0) {
            // 外部要求加载第几集的数据，则从该集开始播放
            episodeIndex = initialIndex - 1;
        }
        else {
            // 从上次播放继续
            episodeIndex = watchRecord.getLastEpisode();
        }
        savedIndex = episodeIndex;
    }

    // Shows the non-cancelable loading dialog, creating it on first use
    private void showLoadingDialog(Activity activity, String message) {
        // Built lazily; dismissLoadingDialog clears the field, so the next show creates a fresh
        // dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity) {
                @Override
                public void initView() {
                    super.initView();
                    // Not cancelable, so the loading overlay cannot be dismissed by the user while
                    // data is prepared.
                    setCancelable(false);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.dialog_av_loading_progress_view2;
                }
            };
        }
        // The message is set on every call, including when the dialog is reused.
        TextView messageView = loadingDialog.messageText;
        if (messageView != null) {
            messageView.setText(message);
        }
        loadingDialog.show();
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    public DramaBlockInfo watchRecord;
    public boolean statsSent;

    public abstract void refreshPlayerState();

    private void onEpisodesLoaded(List<DramaItem> episodes) {
        // Only the first episode's flag decides the follow status; a null or empty list leaves the
        // status untouched.
        if (CollectionUtils.isNotEmpty(episodes)) {
            //判断是否是追剧
            watchRecord.setStatus(episodes.get(0).isBingeWatch ? 1 : 0);
        }

        // The follow view and block info are bound before the subclass refreshes and binds its
        // player view.
        followView.bind(activityRef.get(), watchRecord);
        updateBlockInfo(unlockAdType, freeVideoCount, lockVideoCount);
        refreshPlayerState();
        bindPlayerView();

        dataLoaded = true;

        // The statistic is sent only when a non-empty "from" extra exists, carrying the number of
        // unlocked episodes.
        String depth = getIntent() != null ? getIntent().getStringExtra("from") : null;

        if (!TextUtils.isEmpty(depth)) {
            QfqStatistics.create("drama_statistics")
                    .params("unlockingtimes", blockView.getUnlockIndexList().size())
                    .params("path", depth).send();
        }

        dismissLoadingDialog();
    }

    private void updateBlockInfo(int type, int freeCount, int lockCount) {
        blockView.setBlockInfo(watchRecord, type, freeCount, lockCount);
    }

    public abstract void bindPlayerView();

    private void scheduleFollowPrompt() {
        // The follow prompt appears 30 seconds after the first play of a drama.
        handler.postDelayed(this::showFollowPrompt, 30000);
    }

    private void showFollowPrompt() {
        // showTips skips a prompt that is already visible, so it is never shown twice.
        if (followView != null) {
            followView.showTips();
        }
    }

    public abstract void prepareBlockData();

    /**
     * Loads the record synchronously, then fetches episodes asynchronously and re-checks the red
     * packet.
     */
    public void loadDrama() {
        loadEpisodeData();
        DramaManager.getInstance().fetchPlaylets(dramaId, this::onEpisodesLoaded);

        observeRedPacket();
    }

    private boolean unlockRequested;

    private void observeRedPacket() {
        drama.DramaManager.getInstance().queryWithdrawShow(showRedPacket -> updateRedPacket(showRedPacket));
    }

    private void updateRedPacket(Boolean showRedPacket) {
        // The red packet is shown only when the service allows it and the member cache is not
        // valid; otherwise its animation stops, it is hidden and the reference dropped so a later
        // show looks the view up again.
        if (showRedPacket && !MemberManager.getInstance().isCacheValid()) {
            if (redPacketView == null) {
                redPacketView = findViewById(R.id.view_round_red_packet);
            }

            redPacketView.bindLifecycle(activityRef.get());
        }
        else {
            if (redPacketView != null) {
                redPacketView.lockAnimation();
                redPacketView.setVisibility(View.GONE);
                redPacketView = null;
            }
        }
    }

    /**
     * Resets per-drama state so the next loadDrama resumes from the stored record and the
     * once-only statistics and follow prompt can fire again.
     */
    public void setDramaId(String dramaId) {
        unlockRequested = false;
        this.dramaId = dramaId;
        initialIndex = 0;
        episodeIndex = 0;
        savedIndex = 0;
        dataLoaded = false;
        statsSent = false;
    }

    /**
     * The search icon and the menu item both open search with the same statistic.
     */
    public void initSearchMenu() {
        ImageView searchButton = findViewById(R.id.iv_search);
        if (searchButton != null) {
            searchButton.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(searchButton, this::openSearch);
        }
        setMenuListener(this::onSearchMenuClicked, R.menu.menu_drama_detail_search);
    }

    private boolean onSearchMenuClicked(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            DramaSearchActivity.start(activityRef.get(), getSourceType());
            QfqStatistics.create("drama_detail").params("drama_detail_prop", "search").send();
            return true;
        }
        // Returning false leaves other menu items to other handlers.
        return false;
    }

    private void openSearch() {
        DramaSearchActivity.start(activityRef.get(), getSourceType());
        QfqStatistics.create("drama_detail").params("drama_detail_prop", "search").send();
    }

    public void showOpenError(String errorMsg) {
        // The error message is appended in brackets on a second line before the screen closes.
        ToastHelper.showToast("打开短剧详情异常\n" + String.format("【%s】", errorMsg));
        finish();
    }

    public abstract DramaSource.SourceTypeEnum getSourceType();

    public int getEpisodeNumber() {
        return episodeIndex + 1;
    }

    public abstract void onDramaSetSelected(int episode);

    /**
     * Sent once per drama until setDramaId clears statsSent; note that the episode parameter is
     * the zero-based index.
     */
    public void sendStatistics(String title, String type) {
        if (statsSent) {
            return;
        }
        statsSent = true;
        QfqStatistics.create(statisticsKey)
                .params("dramasId", dramaId)
                .params("dramasGather1", episodeIndex)
                .params("dramasName1", title)
                .params("dramasType", type)
                .params("dramasSource", getSourceType().getCode()).send();

        drama.DramaManager.getInstance().reportDailyTask();
    }

    public void startFollowPrompt() {
        // Guards so the play count is reported and the prompt scheduled only once per drama.
        if (unlockRequested) {
            return;
        }
        unlockRequested = true;
        DramaManager.getInstance().reportPlayCount(dramaId);
        scheduleFollowPrompt();
    }

    /**
     * Does nothing before the record is loaded; otherwise stores savedIndex, the current time and
     * the follow status, replacing any existing row.
     */
    public void saveWatchRecord() {
        if (watchRecord != null) {
            watchRecord.setWatchEpisodeNum(savedIndex);
            watchRecord.setLastWatchTime(System.currentTimeMillis());
            watchRecord.setStatus(followView.getFollowStatus());
            HistoryMigrator.getInstance().getDaoSession().getProfileDao().insertOrReplace(watchRecord);
        }
    }

    public void finishWithError() {
        ToastHelper.showToast("打开短剧详情异常");
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving on pause keeps progress when the screen leaves the foreground.
        saveWatchRecord();
    }

    @Override
    public void onDestroy() {
        MemberManager.getInstance().removeObserver(activityRef.get());
        super.onDestroy();
    }

    public void updateSelectionText(String title, int totalEpisode) {
        // Example: title "A" and 5 produce the collection label for episode 5 of "A".
        selectionText.setText(String.format("合集·《%s》第%d集", title, totalEpisode));
    }

    private DramaFollowView followView;

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * While the block overlay is shown, the red packet animation and limited-rights view are
     * paused; both are restored whether the unlock succeeds or is cancelled.
     */
    public void requestUnlockBlock(int index, DramaBlockView.BlockCallback callback) {
        if (redPacketView != null) {
            redPacketView.lockAnimation();
        }

        if (limitedRightsView != null) {
            limitedRightsView.suspend();
        }

        blockView.show(activityRef.get(), index, new DramaBlockView.BlockCallback() {
            @Override
            public void onUnlock(boolean success, int start, int end) {
                if (success) {
                    // The unlocked episode becomes the one persisted on the next pause.
                    savedIndex = index;
                    dramaSetList.markRange(start, end);

                    // 恢复动画
                    if (redPacketView != null) {
                        redPacketView.unlockAnimation();
                    }

                    if (DramaDetailActivity2.this.limitedRightsView != null) {
                        DramaDetailActivity2.this.limitedRightsView.show();
                    }

                    if (DramaDetailActivity2.this.yuanBaoToast != null) {
                        // If the balance view is missing, the toast is anchored at screen position
                        // 0,0.
                        int[] location = new int[2];
                        if (DramaDetailActivity2.this.yuanBaoView != null) {
                            DramaDetailActivity2.this.yuanBaoView.getLocationOnScreen(location);
                            // Example: view at (100, 500) with pivot (40, 20) anchors the toast at
                            // (140, 510).
                            location[0] += DramaDetailActivity2.this.yuanBaoView.getPivotX();
                            location[1] += DramaDetailActivity2.this.yuanBaoView.getPivotY() / 2;
                        }

                        // The award toast receives end minus start as the unlocked span.
                        DramaDetailActivity2.this.yuanBaoToast.showUnlockAwardIfNeeded(end - start, location[0], location[1]);
                    }
                }

                // The caller's callback runs after local handling, for failed as well as
                // successful unlocks.
                if (callback != null) {
                    callback.onUnlock(success, start, end);
                }
            }

            @Override
            public void cancel() {
                // Showing the play button again lets the user retry the unlock through
                // onPlayClicked.
                playButton.setVisibility(View.VISIBLE);
                blockView.hide();

                // 恢复动画
                if (redPacketView != null) {
                    redPacketView.unlockAnimation();
                }

                if (DramaDetailActivity2.this.limitedRightsView != null) {
                    DramaDetailActivity2.this.limitedRightsView.show();
                }

                if (callback != null) {
                    callback.cancel();
                }
            }
        });
    }

    public void hideBlockView() {
        // Hides the play button and the block overlay, for example once the episode may play.
        if (playButton.getVisibility() == View.VISIBLE) {
            playButton.setVisibility(View.GONE);
        }

        if (blockView != null) {
            blockView.hide();
        }
    }
}
