/*
 * Overlay that gates episodes behind a reward ad and records which episode indexes are unlocked.
 * setBlockInfo sets the drama, the first locked index and how many episodes one ad unlocks, and
 * seeds unlockedIndexes from stored DownloadRecord rows whose connection count holds an episode
 * index. show binds the positive button to a reward ad played through UnlockAdManager. On a
 * reward, recordUnlocks stores a run of totalEpisodes consecutive indexes starting at the shown
 * episode, then the view hides and the callbacks run. isLocked combines the threshold with that
 * list.
 */
package app.drama.view;

import app.drama.core.content.model.DramaItem;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvovia.hikando.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import app.drama.UnlockAdManager;
import app.client.module.drama.model.DramaSource;
import dao.DownloadRecord;
import drama.DramaManager;
import app.migration.HistoryMigrator;

import model.EpisodeInfo;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class DramaUnlockView extends FrameLayout {
    private DramaItem drama;
    /**
     * Passed to UnlockAdManager both to pick the ad title text and to choose which reward ad to
     * show.
     */
    private int unlockType;
    /**
     * Episodes numbered at or above this value are locked unless they appear in unlockedIndexes.
     */
    private int unlockIndex;
    /**
     * Count of episodes one rewarded ad unlocks, used as the loop length in recordUnlocks and as
     * the number in the info text.
     */
    private int totalEpisodes;
    /**
     * Episode passed to show; its connectionCount is where the unlocked run starts, and its path
     * and file fields are copied into every stored record.
     */
    private EpisodeInfo unlockInfo;
    private List<Integer> unlockedIndexes;
    private UnlockResultListener resultListener;
    
    public DramaUnlockView(@NonNull Context context) {
        this(context, null);
    }

    public DramaUnlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaUnlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaUnlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        unlockedIndexes = new ArrayList<>();
        inflate(context, R.layout.view_drama_block, this);
        // The negative button only forwards cancel to the listener; it does not hide the overlay
        // itself.
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), () -> cancelUnlock());
    }

    private void cancelUnlock() {
        if (resultListener != null) {
            resultListener.cancel();
        }
    }

    /**
     * Each call clears the unlocked list and rebuilds it from unlockRecords, so state from a
     * previous drama does not carry over.
     */
    public void setBlockInfo(DramaItem drama, int unlockIndex, int totalEpisodes, int unlockType, List<DownloadRecord> unlockRecords) {
        this.drama = drama;
        this.unlockType = unlockType;
        this.unlockIndex = unlockIndex;
        this.totalEpisodes = totalEpisodes;
        unlockedIndexes.clear();

        String adTitle = UnlockAdManager.getInstance().getAdTitle(unlockType);
        ((TextView) findViewById(R.id.tv_info)).setText(String.format("看%s解锁%d集剧情\n请按照顺序解锁", adTitle, totalEpisodes));
        ((TextView) findViewById(cn.widget.sdk.R.id.btn_positive)).setText(String.format("观看%s", adTitle));

        // The position index from forAllDo is ignored; records sharing a connection count collapse
        // into one entry.
        if (unlockRecords != null && unlockRecords.size() > 0) {
            CollectionUtils.forAllDo(unlockRecords, (index, record) -> addUnlockedItem(index, record));
        }
    }

    /**
     * Each stored record's connection count holds an episode index, and the contains check keeps
     * the list free of duplicates.
     */
    private void addUnlockedItem(int unlockIndex, DownloadRecord item) {
        if (!unlockedIndexes.contains(item.getConnectionCount())) {
            unlockedIndexes.add(item.getConnectionCount());
        }
    }

    public int getUnlockIndex() {
        return unlockIndex;
    }

    public List<Integer> getUnlockIndexList() {
        return unlockedIndexes;
    }

    public void setOnBlockResultListener(UnlockResultListener listener) {
        resultListener = listener;
    }

    /**
     * With unlockIndex 10 and unlockedIndexes [12], episode 9 is free, episode 10 is locked and
     * episode 12 is free.
     */
    public boolean isLocked(int episodeNumber) {
        return ((episodeNumber >= unlockIndex) && (!unlockedIndexes.contains(episodeNumber)));
    }

    /**
     * Rebinds the positive button on every call so the latest activity and callback are used.
     * Being clickable makes the overlay consume touches instead of passing them to views beneath.
     */
    public void show(Activity activity, EpisodeInfo episodeInfo, RewardCallback rewardCallback) {
        this.unlockInfo = episodeInfo;
        setVisibility(VISIBLE);
        setClickable(true);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> startUnlock(activity, rewardCallback));
    }

    public void hide() {
        setVisibility(GONE);
    }

    private void startUnlock(Activity activity, RewardCallback rewardCallback) {
        UnlockAdManager.getInstance().showRewardAd(activity, unlockType,
                (reward, message) -> onAdResult(rewardCallback, reward, message));
    }

    /**
     * The ad's message is discarded; only the reward flag and the shown episode's index are passed
     * on.
     */
    private void onAdResult(RewardCallback rewardCallback, boolean rewarded, String message) {
        onUnlockResult(rewarded, unlockInfo.connectionCount, rewardCallback);
    }

    /**
     * resultListener is notified on both success and failure. The third argument is the exclusive
     * end of the run, e.g. currentIndex 10 with totalEpisodes 3 gives 13 for episodes 10 to 12.
     */
    private void onUnlockResult(boolean rewarded, int currentIndex, RewardCallback rewardCallback) {
        if (rewarded) {
            recordUnlocks(currentIndex);
            hide();
            rewardCallback.onDramaRewardArrived();
            DramaManager.getInstance().reportShareTask();
        } else {
            ToastUtils.showShort("无效播放");
        }
        if (resultListener != null) {
            resultListener.onResult(rewarded, currentIndex, totalEpisodes + currentIndex);
        }
    }

    /**
     * Writes one DownloadRecord per newly unlocked index and then sends a statistics event. With
     * currentIndex 10, totalEpisodes 3 and 11 already unlocked, it inserts 10 and 12, and the
     * gathered string ",10,12" is sent as "10,12" after substring(1) drops the leading comma.
     */
    private void recordUnlocks(int currentIndex) {
        StringBuilder unlockSet = new StringBuilder();
        AbstractDao<DownloadRecord, ?> dao = HistoryMigrator.getInstance().getDaoSession().getDownloadRecordDao();
        for (int step = 0; step < totalEpisodes; step++) {
            int unlockIndex = currentIndex + step;
            if (!unlockedIndexes.contains(unlockIndex)) {
                unlockSet.append(",").append(unlockIndex);
                unlockedIndexes.add(unlockIndex);
                DownloadRecord record = new DownloadRecord();
                // The record fields are repurposed: url holds the drama id and connectionCount
                // holds the episode index, which setBlockInfo reads back later.
                record.setUrl(drama.dramaId);
                record.setPath(unlockInfo.path);
                record.setFileName(unlockInfo.fileName);
                record.setConnectionCount(unlockIndex);
                record.setEtag(unlockInfo.etag);
                record.setContentType(unlockInfo.contentType);
                record.setTaskName(unlockInfo.taskName);
                // insertOrReplace overwrites any existing row with the same primary key instead of
                // failing on a duplicate.
                dao.insertOrReplace(record);
            }
        }
        QfqStatistics.create("unlockdramas_function")
                .params("dramasId", drama.dramaId)
                .params("dramasGather2", unlockSet.substring(1))
                .params("dramasName1", drama.title)
                .params("dramasType", drama.getType())
                .params("dramasSource", DramaSource.SourceTypeEnum.DRAMA_CDP.getCode())
                .send();
    }

    public interface RewardCallback {
        void onDramaRewardArrived();
    }
    
    /**
     * onResult receives the reward flag, the first episode of the run and its exclusive end;
     * cancel is sent by the negative button.
     */
    public interface UnlockResultListener {
        void onResult(boolean result, int currentIndex, int totalEpisodes);

        void cancel();
    }
}
