/*
 * Shows one drama series as a vertically paged video list with episode locking, an episode
 * selector and a follow toggle. initData reads the series id and an optional 1-based start index
 * from the intent, wires the views, then loadCompilationInfo fetches the series metadata. Its
 * success callback loads the stored follow record, fetches the follow state and the lock settings,
 * and starts loadDrama, which fills the pager titles and the selection view. Page changes go
 * through onPageSelected, which either records the page as playing or shows the lock overlay. The
 * play-begin handler pauses playback again while the current episode is locked. playingIndex and
 * the follow flag (kept in followRecord's retry count) are saved on pause and after each
 * successful follow change.
 */
package drama.detail;

import sdkbase.core.app.http.HttpRequest;

import app.redpacket.RedPacketManager;

import app.drama.view2.DramaBlockView;

import app.drama.view.DramaUnlockView;

import app.drama.core.content.model.DramaItem;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.drama.UnlockAdManager;

import app.client.module.drama.model.DramaSource;
import app.drama.cdp.common.data.BingeWatchInfo;
import app.drama.dao.DramaUnlockRecordDao;
import app.core.module.drama.widget.DramaSelectionView;

import model.DramaDetailResponse;
import model.EpisodeInfo;
import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.hikando.R;
import com.tencent.mmkv.MMKV;

import data.compilation.CompilationRepository;

import dao.SegmentRecord;

import dialog.PremiumDialog;

import episode.DramaEpisode;

import event.FollowEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity2;

import drama.DramaManager;

import app.migration.HistoryMigrator;

import player.UserActionAdapter;
import player.VideoPlayer;

import plib.core.video_player.widget.ListPlayerView;

import app.common.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 短剧详情页
 */
@Deprecated
public class DramaDetailActivity extends BaseActivity2 {

    /**
     * Series metadata from loadCompilationInfo, null until that request succeeds. The player
     * callback, the follow handlers and loadDrama read it without a null check, so they depend on
     * it being set first.
     */
    private DramaItem drama;
    /**
     * Episode list from loadDrama, indexed 0-based. The same positions serve the pager, the
     * adapter covers and the selection list. The adapter reports zero items while it is null.
     */
    private List<EpisodeInfo> episodes;
    private ListPlayerView playerView;
    private DramaUnlockView blockView;
    private DramaSelectionView selectionList;
    private TextView selectionTitle;
    private ImageView playButton;
    private RoundRedPacketView redPacketView;

    /**
     * 起始播放的集索引（从 Intent 获取）
     */
    private int startIndex = 0;
    /**
     * 当前集索引
     */
    private int currentIndex;
    /**
     * 当前正在播放的集索引
     */
    private int playingIndex = 0;
    /**
     * 是否已上报过统计
     */
    private boolean statsSent;
    private boolean playCountReported;
    /**
     * Local progress and follow state for this series. A retry count of 1 means followed,
     * endOffset holds the 0-based resume index, and downloadedBytes receives the save time in
     * milliseconds. It is null until loadFollowRecord runs, which onFollowClick checks.
     */
    private SegmentRecord followRecord;
    /**
     * Statistics event name chosen in initData: a positive start index picks the watch event,
     * otherwise the choose event is used.
     */
    private String entryFunction;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_cdp_drama_detail;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * Passes only the series id, so drama_index defaults to 0 and the page resumes from the saved
     * endOffset if a record exists.
     */
    public static void start(String seriesId) {
        Bundle bundle = new Bundle();
        bundle.putString("drama_id", seriesId);
        ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playerView != null) {
            playerView.pause();
        }
        // Saving on every pause keeps the last unlocked episode played even if the activity does
        // not come back.
        saveFollowRecord();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerView != null) {
            playerView.resume();
        }
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // Both extras tolerate a missing intent. An empty or absent id ends the screen through
        // showLoadError before any view is set up.
        String compilationsId = getIntent() == null ? null : getIntent().getStringExtra("drama_id");
        // drama_index is 1-based: a value of 3 becomes currentIndex 2 in loadFollowRecord, while 0
        // means no explicit start episode.
        startIndex = getIntent() == null ? 0 : getIntent().getIntExtra("drama_index", 0);
        if (TextUtils.isEmpty(compilationsId)) {
            showLoadError();
            return;
        }
        entryFunction = startIndex > 0 ? "watchdramas_function" : "chosedramas_function";
        QfqFunctionUtil.setClickEvent(playButton = findViewById(R.id.iv_play), this::showBlockView);
        // The block view and the player are set up before loadCompilationInfo because its
        // callbacks call blockView and playerView.
        initBlockView();
        initPlayer();
        loadCompilationInfo(compilationsId);
        initRedPacketView();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), this::onFollowClick);
    }


    private void initBlockView() {
        blockView = findViewById(R.id.ll_block);
        blockView.setOnBlockResultListener(new DramaBlockView.OnBlockResultListener() {
            @Override
            public void onUnlockResult(boolean success, int startIndex, int unlockCount) {
                if (success) {
                    // Only a successful unlock marks the range. selectionList is assigned in
                    // initSelectionView, after the episodes load.
                    selectionList.markRange(startIndex, unlockCount);
                }
            }

            @Override
            public void cancel() {
                playButton.setVisibility(View.VISIBLE);
                blockView.hide();
            }
        });
    }

    private void initRedPacketView() {
        if (!RedPacketManager.getInstance().isEnabled()) {
            // When red packets are disabled, redPacketView stays null, which is why its later uses
            // check for null.
            return;
        }
        redPacketView = findViewById(R.id.view_round_red_packet);
        redPacketView.init(activityRef.get());
    }

    private void initPlayer() {
        playerView = findViewById(R.id.view_video);
        playerView.setScrollPreviousEnable(true);
        playerView.init(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return episodes == null ? 0 : episodes.size();
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ImageView ivBg = findItemView(holder, R.id.iv_bg);
                // Each item only shows the episode cover, which stays visible while a locked
                // episode is held paused.
                QfqImageUtil.load(ivBg, episodes.get(position).coverUrl);
            }

            private <T extends View> T findItemView(@NonNull RecyclerView.ViewHolder holder, @IdRes int id) {
                return holder.itemView.findViewById(id);
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_cdp_drama_detail_2_list_item, parent, false));
            }
        }, new UserActionAdapter() {
            @Override
            public void onPlayEvent(RecyclerView.ViewHolder holder, VideoPlayer player, int event, Bundle extra) {
                switch (event){
                    case VideoPlayer.EVT_PLAY_BEGIN: {
                        ImageView ivBg = holder!= null && holder.itemView != null  ? holder.itemView.findViewById(R.id.iv_bg) : null;
                        // Uses currentIndex rather than the holder position, so the check follows
                        // the page that onPageSelected last set.
                        if (blockView.isLocked(currentIndex)) {
                            // 未解锁，暂停播放
                            playerView.pause();
                            if (ivBg != null && ivBg.getVisibility() == View.GONE) {
                                ivBg.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (ivBg != null && ivBg.getVisibility() == View.VISIBLE) {
                                ivBg.setVisibility(View.GONE);
                            }
                            // paused comes from the base class. When it is set, the playback that
                            // just began is paused again.
                            if (paused) {
                                playerView.pause();
                            }

                            if (!statsSent) {
                                statsSent = true;
                                // dramasGather1 is sent as the 0-based currentIndex.
                                QfqStatistics.create(entryFunction)
                                        .params("dramasId", drama.id)
                                        .params("dramasGather1", currentIndex)
                                        .params("dramasName1", drama.name)
                                        .params("dramasType", drama.getType())
                                        .params("dramasSource", DramaSource.SourceTypeEnum.DRAMA_CDP.getCode())
                                        .send();
                                DramaManager.getInstance().reportDailyTask();
                            }

                            // 只上报一次
                            if (!playCountReported) {
                                playCountReported = true;
                                // Fully qualified because the imported DramaManager is a different
                                // class with the same simple name.
                                app.drama.DramaManager.getInstance().reportPlayCount(String.valueOf(drama.id));
                            }
                        }
                        break;
                    }
                }
            }

            @Override
            public void onNetStatus(RecyclerView.ViewHolder holder, VideoPlayer player, Bundle extra) {
            }
        });
        // Every page change goes through onPageSelected, which keeps currentIndex and playingIndex
        // in step with the pager.
        playerView.setPagerListener(this::onPageSelected);
    }

    private void loadCompilationInfo(final String compilationsId) {
        // Fetches the series metadata. A null model or any error closes the screen.
        HttpRequest.getOf("https://api.example/cdp/serverapi/", "compilation_info")
                .addParam("appId", "YOUR_APP_ID")
                .addParam("compilationsId", compilationsId)
                .setModelKey("data")
                .setStatusKey("code")
                .execute(new HttpRequest.ResponseCallback<DramaItem>(DramaItem.class) {
                    @Override
                    public void onSuccess(DramaItem result) {
                        super.onSuccess(result);
                        if (result == null) {
                            showLoadError();
                            return;
                        }
                        drama = result;
                        // Runs before the fetchPlaylets callback because that callback and
                        // updateFollowIcon write to followRecord, which loadFollowRecord makes
                        // non-null.
                        loadFollowRecord();
                        app.drama.DramaManager.getInstance().fetchPlaylets(drama.id, bingeables -> {
                            if (CollectionUtils.isNotEmpty(bingeables)) {
                                // Only the first entry's isBingeWatch is used. An empty or null
                                // list leaves the stored follow flag as loaded.
                                followRecord.setRetryCount(((BingeWatchInfo) bingeables.get(0)).isBingeWatch ? 1 : 0);
                            }
                            updateFollowIcon();
                            DramaManager.getInstance().fetchFreeVideoControl(jsonObject -> {
                                // These defaults of 5, 2 and 1 apply both when the response is
                                // null and when a single key is missing from it.
                                int freeVideo = 5;
                                int lockVideo = 2;
                                int unlockvideoAdtype = 1;
                                if (jsonObject != null) {
                                    freeVideo = jsonObject.optInt("freeVideo", 5);
                                    lockVideo = jsonObject.optInt("lockVideo", 2);
                                    unlockvideoAdtype = jsonObject.optInt("unlockvideo_adtype", 1);
                                }
                                // The unlock history passed here comes from the local database,
                                // filtered by DRAMA_ID and ordered by SEQUENCE descending.
                                blockView.setBlockInfo(
                                        drama,
                                        freeVideo,
                                        lockVideo,
                                        unlockvideoAdtype,
                                        HistoryMigrator.getInstance().getDaoSession().getDownloadRecordDao().queryBuilder()
                                                .where(DramaUnlockRecordDao.Properties.DRAMA_ID.eq(drama.id))
                                                .orderDesc(DramaUnlockRecordDao.Properties.SEQUENCE)
                                                .list());
                                String from = getIntent() != null ? getIntent().getStringExtra("from") : null;
                                // The unlock-count statistic is sent only when the caller supplied
                                // a from extra.
                                if (!TextUtils.isEmpty(from)) {
                                    QfqStatistics.create("drama_statistics")
                                            .params("unlockingtimes", blockView.getUnlockIndexList().size())
                                            .params("path", from)
                                            .send();
                                }
                                // Passes the ad type from the control response, or the default of
                                // 1, to UnlockAdManager each time the settings arrive.
                                UnlockAdManager.getInstance().show((Activity) activityRef.get(), unlockvideoAdtype);
                            });
                            // Starts right after the lock-settings request is issued, without
                            // waiting for that callback.
                            loadDrama();
                        });
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        showLoadError();
                    }
                });
    }

    private void loadDrama() {
        HttpRequest.getOf("https://api.example/cdp/serverapi/", "dramas")
                .addParam("appId", "YOUR_APP_ID")
                .addParam("compilationsId", drama.id)
                .addParam("pageNum", 1)
                .addParam("pageSize", 0)
                .setModelKey("data")
                .setStatusKey("code")
                .execute(new HttpRequest.ResponseCallback<DramaDetailResponse>(DramaDetailResponse.class) {
                    @Override
                    public void onSuccess(DramaDetailResponse result) {
                        super.onSuccess(result);
                        // A null result or an empty episode list counts as a load failure and
                        // closes the screen.
                        if (result == null || result.episodes == null || result.episodes.isEmpty()) {
                            showLoadError();
                            return;
                        }
                        episodes = result.episodes;
                        List<String> titles = new ArrayList<>();
                        for (EpisodeInfo episode : episodes) {
                            titles.add(episode.title);
                        }
                        // The pager is given titles only, while the adapter binds covers from
                        // episodes, so both rely on the same positions.
                        playerView.setDataList(titles);
                        // currentIndex was set by loadFollowRecord before this request started, so
                        // the pager opens at the requested or saved episode.
                        playerView.setCurrent(currentIndex);
                        initSelectionView();
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        showLoadError();
                    }
                });
    }

    private void onDramaSetChanged(int index) {
        // The selection view reports 1-based episode numbers: episode 4 moves the pager to index
        // 3.
        playerView.setCurrent(index - 1);
    }


    private void onFollowClick() {
        if (this.followRecord == null) {
            ToastHelper.showToast("剧情加载中,请稍候");
            return;
        }
        // A retry count of 1 marks the series as followed. Any other value counts as not followed,
        // so a tap sends a follow request.
        if (this.followRecord.getRetryCount() == 1) {
            showCancelFollowDialog();
        } else {
            requestFollow(true);
        }
    }


    private void updateFollowIcon() {
        TextView tvFollow = findViewById(R.id.tv_follow);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), this.followRecord.getRetryCount() == 1 ? R.mipmap.drama_detail_4_btn_follow : R.mipmap.drama_detail_4_btn_unfollow, null);
        // 设置图片大小
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvFollow.setCompoundDrawables(null, drawable, null, null);
    }

    private void loadFollowRecord() {
        // An explicit start index wins over saved progress. drama_index 3 gives currentIndex 2
        // even when endOffset is 7. With no start index and no record, currentIndex stays 0.
        followRecord = CompilationRepository.getInstance().findByKey(drama.id);
        if (startIndex > 0) {
            currentIndex = startIndex - 1;
        } else if (followRecord != null) {
            currentIndex = followRecord.getEndOffset();
        }
        // playingIndex starts equal to currentIndex, so a pause right away saves the opening
        // episode.
        playingIndex = currentIndex;
        if (followRecord == null) {
            // A new record copies the series fields and is only stored once saveFollowRecord runs.
            followRecord = new SegmentRecord();
            followRecord.setUrl(drama.id);
            followRecord.setEtag(drama.name);
            followRecord.setPath(drama.path);
            followRecord.setFileName(drama.fileName);
            followRecord.setIndex(drama.index);
            followRecord.setStartOffset(drama.startOffset);
            followRecord.setEndOffset(currentIndex);
        }
    }

    private void saveFollowRecord() {
        if (followRecord != null) {
            // Stores playingIndex, the last unlocked episode, rather than currentIndex, so a
            // locked page does not become the resume point.
            followRecord.setEndOffset(playingIndex);
            followRecord.setDownloadedBytes(System.currentTimeMillis());
            // insertOrReplace overwrites an existing row with the same key, so repeated saves
            // update one record.
            HistoryMigrator.getInstance().getDaoSession().getSegmentDao().insertOrReplace(followRecord);
        }
    }

    /**
     * Asks before unfollowing. Confirming sends the unfollow request, while the close icon only
     * dismisses the dialog.
     */
    private class CancelFollowDialog extends PremiumDialog {


        public CancelFollowDialog(Activity activity) {
            super(activity);

        }

        @Override
        public int getLayoutRes() {
            return R.layout.dialog_cancel_follow_drama_tips;
        }


        @Override
        public void onConfirm() {
            requestFollow(false);
        }

        private void closeDialog() {
            dismiss();
        }

        @Override
        public void onShow() {
            QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::closeDialog);
            // Marks the dialog as shown, so later unfollow taps skip it and unfollow directly.
            MMKV.defaultMMKV().encode("has_show_cancel_follow_drama_dialog", 1);
        }

        @Override
        public void onDismissed() {
        }
    }

    private void requestFollow(boolean follow) {
        // The requested direction is passed along with the result so onFollowResult knows which
        // toast to show and which flag to store.
        app.drama.DramaManager.getInstance().requestFocus(drama.id, follow, b -> onFollowResult(follow, b));
    }

    private void onFollowResult(boolean follow, Boolean aBoolean) {
        // On success, the flag, the stored record, the icon and a FollowEvent are updated in that
        // order. On failure, no local state changes.
        if (aBoolean) {
            if (follow) {
                ToastHelper.showToast("已添加至追剧，可前往【首页-追剧】查看");
            } else {
                ToastHelper.showToast("已取消追剧");
            }
            followRecord.setRetryCount(follow ? 1 : 0);
            QfqStatistics.create("navigation_function")
                    .params("function_desc", follow ? "bingeWatching" : "cancelBingeWatching").send();
            saveFollowRecord();
            updateFollowIcon();
            EventBus.getDefault().post(new FollowEvent(DramaSource.SourceTypeEnum.DRAMA_CDP.getType(), drama.id, follow));
        } else {
            ToastHelper.showToast("操作失败");
        }
    }


    private void showCancelFollowDialog() {
        // decodeInt returns 0 when the key is absent, so the dialog appears only until it has been
        // shown once.
        if (MMKV.defaultMMKV().decodeInt("has_show_cancel_follow_drama_dialog") == 1) {
            requestFollow(false);
            return;
        }
        CancelFollowDialog dialog = new CancelFollowDialog(activityRef.get());
        dialog.setCancelable(false);
        dialog.show();
    }

    private void showBlockView() {
        // Hides the play button and reveals the lock overlay; the overlay's cancel callback
        // reverses both steps.
        playButton.setVisibility(View.GONE);
        blockView.setVisibility(View.VISIBLE);
    }


    private void initSelectionView() {
        selectionTitle = findViewById(R.id.tv_drama_selection);
        selectionList = findViewById(R.id.view_drama_list_selection);
        List<DramaEpisode> data = new ArrayList<>();
        for (int i = 0; i < episodes.size(); i++) {
            // Episode numbers are 1-based, and the unlocked flag is taken from blockView when the
            // list is built. Later unlocks are added through markRange.
            data.add(new DramaEpisode(i + 1, !blockView.isLocked(i), episodes.get(i).coverUrl));
        }
        selectionList.setData(data, blockView.getUnlockIndexList());
        selectionList.setonChangeDramaSetListener(this::onDramaSetChanged);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_selection), DramaDetailActivity.this::openSelectionDialog);
    }

    private void openSelectionDialog() {
        // Opens the selector at the current episode, passing its id and its 1-based number.
        selectionList.showForEpisode(episodes.get(currentIndex).episodeId, currentIndex + 1);
    }

    private void onPageSelected(RecyclerView.ViewHolder holder, int index, int previousIndex) {
        if (episodes == null || episodes.isEmpty()) {
            return;
        }
        // Reset per page so the first play event of each episode sends stats again, while
        // playCountReported stays set and play count is reported once per screen.
        statsSent = false;
        currentIndex = index;
        // Any overlay left from the previous page is hidden before the new page is checked.
        blockView.hide();
        // 选集标题
        selectionTitle.setText(String.format("合集·《%s》第%d集", drama.name, currentIndex + 1));

        if (playButton.getVisibility() == View.VISIBLE) {
            playButton.setVisibility(View.GONE);
        }

        // A locked page is not recorded as playing. Moving from unlocked index 4 to locked index 5
        // keeps playingIndex at 4 until the unlock callback fires.
        if (blockView.isLocked(index)) {
            // 未解锁，需要阻断
            if (redPacketView != null) {
                // The red packet pauses while the overlay is up and resumes in onEpisodeUnlocked.
                redPacketView.pause();
            }
            blockView.show(activityRef.get(), episodes.get(index), () -> onEpisodeUnlocked(index));
        } else {
            playingIndex = index;
        }
    }

    /**
     * 已解锁的集播放
     */
    private void onEpisodeUnlocked(int index) {
        playingIndex = index;
        // Resumes the player that the play-begin handler paused for the locked episode.
        playerView.resume();
        if (redPacketView != null) {
            redPacketView.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (playerView != null) {
            // Releases the player when the activity is destroyed, matching the pause and resume
            // calls in the lifecycle methods.
            playerView.release();
        }
    }

    private void showLoadError() {
        ToastHelper.showToast("打开短剧详情异常");
        // Every load failure ends here, so the screen closes instead of showing partly loaded
        // data.
        finish();
    }

}
