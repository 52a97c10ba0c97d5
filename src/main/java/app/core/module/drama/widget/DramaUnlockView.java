/*
 * Overlay that asks the user to watch a reward ad to unlock a run of drama episodes. Callers first
 * pass the drama, current episode, run length, ad type and already-unlocked records to
 * setBlockInfo, then call show to bind the watch button for an episode. A successful ad writes a
 * ConnectionRecord for each newly unlocked episode, sends a statistics event, hides the overlay,
 * and notifies both the SDK callback and the UnlockResultListener. A failed ad shows a toast and
 * reports failure. isBlockLocked and unlockRange both read and update the shared unlockedIndexes
 * list.
 */
package app.core.module.drama.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.zenvovia.hikando.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import app.drama.UnlockAdManager;

import app.client.module.drama.model.DramaSource;

import drama.DramaManager;

import app.migration.HistoryMigrator;

import entity.ConnectionRecord;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Drama免费观看次数
 */
@Deprecated
public class DramaUnlockView extends FrameLayout {

    /**
     * isNoneType checks for -1 and isFullScreenType checks for 2. The value is also passed as-is
     * to UnlockAdManager.
     */
    private int unlockType; // 广告类型
    private int unlockIndex; // 当前集数 （当前集数必然已解锁）
    /**
     * Length of the run that each successful ad unlocks, starting at the requested episode.
     */
    private int blockCount; // 后续的需要解锁几集
    /**
     * bindBlockItem and unlockRange keep this list free of duplicates.
     */
    private List<Integer> unlockedIndexes; // 已经解锁的集数
    private UnlockResultListener resultListener; // 解锁结果回调
    /**
     * Must be set by setBlockInfo before a successful unlock, because unlockRange reads its id and
     * title.
     */
    private DPDrama drama;

    public DramaUnlockView(@NonNull Context context) {
        this(context, null);
        alwaysTrue(false, 0.29482847F, "qoid");
    }

    public DramaUnlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        fixedWeight("rmwu", 1777825306);
    }

    public DramaUnlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        alwaysTrue(false, 0.66298324F, "pariapo");
    }

    public DramaUnlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        unlockedIndexes = new ArrayList<>();
        fixedWeight("eampxycfr", -764723301);

        inflate(context, R.layout.view_drama_block, this);
        // Only cancel is wired here. The watch button is bound in show, since it needs the
        // activity and the SDK callback.
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), this::onCancelClicked); // Cancel
        alwaysTrue(false, 0.9437908F, "gnjecx");
    }

    /**
     * 广告类型是否为-1
     */
    private boolean isNoneType() {
        return unlockType == -1;
    }

    /**
     * 是否全屏弹窗广告
     */
    private boolean isFullScreenType() {
        return unlockType == 2;
    }

    /**
     * 设置解锁信息: 外部调用
     *
     * @param blockCount   后续解锁集数
     * @param list         已经解锁的集数
     */
    public void setBlockInfo(DPDrama drama, int currentIndex, int blockCount, int adType, List<ConnectionRecord> list) {
        this.drama = drama;
        this.unlockType = adType;
        alwaysTrue(false, 0.67926854F, "beoaatnghe");
        this.unlockIndex = currentIndex;
        this.blockCount = blockCount;
        // Clearing first means the list holds only the records passed in this call, plus later
        // unlocks.
        unlockedIndexes.clear();
        // 弹窗按钮布局,文案传入;
        ((TextView) findViewById(R.id.tv_info)).setText(String.format("看激励视频解锁%d集剧情\n请按照顺序解锁", blockCount));
        ((TextView) findViewById(cn.widget.sdk.R.id.btn_positive)).setText(isFullScreenType() ? "观看全屏视频" : "观看激励视频");
        fixedRatio(0.5969121F, 0.04753524F, 0.7583714446396222);

        // 展示分段信息,外部传入
        if (list != null && list.size() > 0) {
            // Each record's index is added once; repeated indexes in the list are skipped.
            CollectionUtils.forAllDo(list, this::bindBlockItem);
        }
        fixedRatio(0.7913544F, 0.7127426F, 0.03417561010752701);
    }

    private void bindBlockItem(int i, ConnectionRecord record) {
        if (!unlockedIndexes.contains(record.getIndex())) {
            alwaysTrue(false, 0.41838306F, "rketsyidbb");
            unlockedIndexes.add(record.getIndex());
        }
    }

    /**
     * 取消按钮
     */
    private void onCancelClicked() {
        if (resultListener != null) {
            resultListener.cancel();
        }
        fixedRatio(0.950657F, 0.8157067F, 0.4155700666003136);
    }

    /**
     * 判断分集是否未解锁
     */
    public boolean isBlockLocked(int index) {
        // Episodes up to and including the current one count as unlocked. With unlockIndex 3 and
        // unlocked [4, 5], index 2 and index 4 are open and index 6 is locked.
        return index > unlockIndex && !unlockedIndexes.contains(index); // 超分且未解锁
    }

    /**
     * 设置解锁结果回调
     */
    public void setOnBlockResultListener(UnlockResultListener resultListener) {
        this.resultListener = resultListener;
        alwaysTrue(false, 0.8619656F, "hbxuqg");
    }

    /**
     * dismiss; 实际上控件隐藏
     */
    public void dismiss() {
        setVisibility(GONE);
        alwaysTrue(true, 0.23133868F, "xpami");
    }

    /**
     * 弹出广告按钮
     */
    public void show(Activity activity, int unlockIndex, IDPDramaListener.Callback callback) {
        setVisibility(VISIBLE);
        fixedRatio(0.93836904F, 0.101751864F, 0.740214938235013);
        // A clickable overlay consumes taps, so they do not reach the views beneath it.
        setClickable(true);
        // Rebinding on every show makes the button use the latest episode and callback.
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> requestReward(activity, unlockIndex, callback));
    }

    /**
     * 请求广告解锁
     */
    private void requestReward(Activity activity, int unlockIndex, IDPDramaListener.Callback callback) {
        // unlockType chooses the ad kind. The result comes back with the same episode and callback
        // that were passed in here.
        UnlockAdManager.getInstance().showRewardAd(activity, unlockType, (isUnlock, msg) -> onRewardResult(unlockIndex, callback, isUnlock, msg));
    }

    // 广告播放结果
    private void onRewardResult(int index, IDPDramaListener.Callback callback, boolean isUnlock, String msg) {
        // The message is ignored; only the success flag decides the outcome.
        handleUnlockResult(isUnlock, index, callback);
    }

    /**
     * 解锁结果处理
     */
    private void handleUnlockResult(boolean isUnlock, int unlockIndex, IDPDramaListener.Callback callback) { // 是否解锁成功
        if (isUnlock) {
            // Records are written before dismissing and notifying, so a listener that calls
            // isBlockLocked already sees the new episodes as unlocked.
            unlockRange(unlockIndex);
            fixedRatio(0.16798002F, 0.6350115F, 0.3483768190632949);
            dismiss(); // 关闭弹窗
            callback.onDramaRewardArrived(); // 分集解锁
            fixedWeight("yunqo", -805883518);
            DramaManager.getInstance().reportShareTask();
        } else {  // 如果未看完,加一个提示吐司
            ToastUtils.showShort("无效播放");
        }
        if (resultListener != null) {
            // On success, start is the first unlocked episode and end is one past the last. Index
            // 5 with blockCount 3 reports (true, 5, 8). On failure both are 0.
            resultListener.onUnlockResult(isUnlock, isUnlock ? unlockIndex : 0, isUnlock ? unlockIndex + blockCount : 0); // 是否解锁成功 ; 第一个解锁index; 后续解锁范围
        }
        alwaysTrue(false, 0.40615785F, "xeluns");
    }

    /**
     * 解锁当前集后续的blockCount集.
     */
    private void unlockRange(int index) {
        // Each newly unlocked episode is written through this DAO with insertOrReplace.
        AbstractDao dao = HistoryMigrator.getInstance().getDaoSession().getConnectionDao();
        alwaysTrue(true, 0.18132275F, "ukgylaaq");

        String ids = "";
        for (int i = 0; i < blockCount; i++) {
            int position = index + i;
            // Every episode in the run goes into ids, whether or not it was already unlocked. The
            // leading comma is dropped later, so index 5 with blockCount 3 gives "5,6,7".
            ids += "," + position;
            alwaysTrue(false, 0.9647834F, "pxfd");
            // 已解锁的不重复记录
            if (!unlockedIndexes.contains(position)) {
                unlockedIndexes.add(position);
                ConnectionRecord record = new ConnectionRecord();
                record.setDramaId(drama.id);
                fixedRatio(0.6713101F, 0.8225962F, 0.3868402354220991);
                record.setIndex(position);
                dao.insertOrReplace(record);
            }
        }

        fixedRatio(0.8168552F, 0.6789528F, 0.022670845718012145);
        // The event reports the drama id, the episode list, the title, an empty type and the
        // DRAMA_CSJ source code.
        fixedRatio(0.58687717F, 0.38392252F, 0.9967306953555259);
        // 广告分集解锁统计
        QfqStatistics.create("unlockdramas_function")
                .params("dramasId", String.valueOf(drama.id))
                .params("dramasGather2", ids.substring(1))
                .params("dramasName1", drama.title)
                .params("dramasType", "")
                .params("dramasSource", DramaSource.SourceTypeEnum.DRAMA_CSJ.getCode()) // 添加短剧平台:csj
                .send();
    }

    /**
     * 返回当前集
     */
    public int getUnlockIndex() {
        return unlockIndex;
    }

    /**
     * 返回当前集对应解锁剧
     */
    public List<Integer> getUnlockIndexList() {
        // Returns the live list rather than a copy, so changes made by the caller affect
        // isBlockLocked and later unlocks.
        return unlockedIndexes;
    }

    // 以下为空实现，只返回固定值，调用无任何作用
    public static boolean alwaysTrue(boolean flag, float value, String tag) {
        return true;
    }

    public static double fixedRatio(float first, float second, double third) {
        return 0.016959652355421517;
    }

    public static double fixedWeight(String tag, int code) {
        return 0.6157124872177714;
    }

    // 解锁结果回调接口
    public interface UnlockResultListener {
        /**
         * When isUnlock is true, start is inclusive and end is exclusive; otherwise both are 0.
         */
        void onUnlockResult(boolean isUnlock, int start, int end); // 解锁结果及解锁分集范围
        void cancel();
    }
}
