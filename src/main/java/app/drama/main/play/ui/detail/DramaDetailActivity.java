/*
 * Shows a short drama's detail page with an embedded SDK player, paid-episode locking and a follow
 * button. Intent extras go to initData, which starts the SDK and calls loadDrama; that resolves a
 * DPDrama, and loadDramaInfo fetches follow state, which leads to initBlockView and then
 * applyBlockConfig. applyBlockConfig creates the player fragment on the first load only, and
 * rebuilds the episode picker on every load. The player listener built in buildDetailParams drives
 * the unlock view, the stats flags and in-player drama switches. Switches re-enter loadDrama with
 * the shared fields reset.
 */
package app.drama.main.play.ui.detail;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import app.base.BaseActivity2;
import app.common.ScreenUtils;
import app.common.ToastHelper;
import app.migration.HistoryMigrator;
import app.sdk.dp.DpSdkManager;
import app.util4.FragmentUtils2;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.zenvovia.hikando.R;
import com.tencent.mmkv.MMKV;

import ad.listener.AdEventListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.core.module.drama.widget.DramaSelectionView;
import app.core.module.drama.widget.DramaUnlockView;
import app.drama.data.db.dao.DramaUnlockRecordDao;
import app.client.module.drama.model.DramaSource;
import app.drama.core.content.model.DramaItem;

import config.FeatureConfig;

import episode.DramaEpisode;
import entity.DramaHistory;

import app.drama.UnlockAdManager;

import org.greenrobot.eventbus.EventBus;
import util.InitCallback;
import dialog.PremiumDialog;
import event.FollowEvent;
import listener.DramaListenerAdapter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import api.DramaApi;
import drama.DramaManager;

@Deprecated
public class DramaDetailActivity extends BaseActivity2 {
    /**
     * Event name for the page stat, chosen in loadDramaInfo: a caller-supplied episode gives
     * "watchdramas_function", otherwise "chosedramas_function".
     */
    private String statEventName;
    private RoundRedPacketView redPacketView;
    /**
     * Cleared on each page change and each drama load, so the first play after either sends the
     * page stat once.
     */
    private boolean pageStatSent;
    private DramaSelectionView dramaListSelection;
    private IDPWidget dramaWidget;
    /**
     * Cleared only in loadDrama, so the play-count report runs once per loaded drama and not once
     * per episode.
     */
    private boolean statReported;
    private TextView selectionText;
    private DramaHistory dramaRecord;
    private long dramaId;
    private ImageView playButton;
    /**
     * Episode passed as "drama_index"; 0 or less means resume from the saved history index. It is
     * also cleared on a drama switch.
     */
    private int startIndex;
    /**
     * Decides which episodes are locked and shows the unlock prompt; it is assigned in
     * initBlockView before any code that reads it.
     */
    private DramaUnlockView blockView;
    private DPDrama drama;
    private boolean dramaLoaded;
    private int currentIndex = 1;
    /**
     * Set when the player switches dramas, so that applyBlockConfig skips creating a second player
     * fragment. Nothing shown clears it once set, so every later load only rebuilds the episode
     * picker.
     */
    private boolean switchingDrama;
    private int scriptTipsTopMargin;
    private DPWidgetDramaDetailParams.DPDramaEnterFrom enterFrom = DPWidgetDramaDetailParams.DPDramaEnterFrom.DEFAULT;

    public DramaDetailActivity() {
dramaId = 0;
    }

    private void finishWithError() {
        ToastHelper.showToast("打开短剧详情异常");
        finish();
    }

    /**
     * Builds one entry per episode from 1 to drama.total, each with its lock state read from
     * blockView. It must run after setBlockInfo, or the lock states are stale. For example, total
     * 3 gives episodes 1, 2 and 3. Picking an episode jumps the player to that index.
     */
    private void initDramaSelection() {
        selectionText = findViewById(R.id.tv_drama_selection);
        dramaListSelection = findViewById(R.id.view_drama_list_selection);
        List<DramaEpisode> data = new ArrayList<>();
        for (int i = 1; i <= drama.total; ++i) {
            data.add(new DramaEpisode(i, blockView.isBlockLocked(i), drama.coverImage));
        }
        dramaListSelection.setData(data, blockView.getUnlockIndexList());
        dramaListSelection.setonChangeDramaSetListener(index -> changeDramaSet(index));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_selection), () -> {
            onSelectionClicked();
        });
    }

    private void changeDramaSet(int index) {
        dramaWidget.setCurrentDramaIndex(index);
    }

    /**
     * Lets code outside the class close the page with the error toast, such as the SDK and request
     * callbacks.
     */
    public static void triggerFinishWithError(DramaDetailActivity activity) {
        activity.finishWithError();
    }

    /**
     * Opens the picker at the player's current episode. Nothing happens before the player widget
     * exists.
     */
    private void onSelectionClicked() {
        if (dramaWidget!=null){
            dramaListSelection.showForEpisode(drama.title, dramaWidget.getCurrentDramaIndex());
        }
    }

    public static void triggerSaveRecord(DramaDetailActivity activity) {
        activity.saveWatchRecord();
    }

    /**
     * A follow tap before loadFollowRecord has run only shows a "still loading" toast. Otherwise
     * the tap toggles on the record's bingeWatch flag, where 1 means already followed.
     */
    private void onFollowClicked() {
        DramaHistory dramaHistory = dramaRecord;
        if (dramaHistory == null) {
            ToastHelper.showToast("剧情加载中,请稍候");
            return;
        }
        if (dramaHistory.getBingeWatch() == 1) {
            showCancelFollowDialog();
        } else {
            requestFollow(true);
        }
    }

    /**
     * Unfollowing shows a confirm dialog only the first time. The MMKV flag is written when the
     * dialog view is set up, so every later unfollow goes straight to requestFollow(false).
     */
    private void showCancelFollowDialog() {
        // 取消追剧提示只弹一次，之后直接取消
        if (MMKV.defaultMMKV().decodeInt("has_show_cancel_follow_drama_dialog") == 1) {
            requestFollow(false);
            return;
        }
        Dialog dialog = new PremiumDialog(activityRef.get()) {
            private void closeDialog() {
                dismiss();
            }

            @Override
            public void onConfirm() {
                requestFollow(false);
            }

            @Override
            public void initView() {
                QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), () -> closeDialog());
                MMKV.defaultMMKV().encode("has_show_cancel_follow_drama_dialog", 1);
            }

            @Override
            public int getLayoutId() {
                return R.layout.dialog_cancel_follow_drama_tips;
            }

            @Override
            public void initData() {}
        };
        dialog.setCancelable(false);
        dialog.show();
    }

    public static boolean setStatReported(DramaDetailActivity activity, boolean z) {
        activity.statReported = z;
        return z;
    }

    /**
     * The index is stored only when positive. When it is left out, getIntExtra returns 0 in
     * initData, and the page resumes from history.
     */
    public static void startDramaDetail(long dramaId, int index) {
        Bundle bundle = new Bundle();
        bundle.putLong("drama_id", dramaId);
        if (index > 0) {
            bundle.putInt("drama_index", index);
        }
        ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
    }

    /**
     * Uses the stored history for this drama if there is one. When no start episode was passed,
     * that history also sets drama.index. For example, startIndex 0 with a saved index of 7 opens
     * episode 7. With no history, a fresh record is copied from the DPDrama fields.
     */
    private void loadFollowRecord() {
        dramaRecord = DramaManager.getInstance().findEpisode(drama.id);
        if (dramaRecord != null && startIndex <= 0) {
            drama.index = dramaRecord.getIndex();
        }
        if (dramaRecord == null) {
            dramaRecord = new DramaHistory();
            dramaRecord.setId(drama.id);
            dramaRecord.setStatus(drama.status);
            dramaRecord.setIndex(drama.index);
            dramaRecord.setTotal(drama.total);
            dramaRecord.setTitle(drama.title);
            dramaRecord.setCoverImage(drama.coverImage);
            dramaRecord.setType(drama.type);
            dramaRecord.setDesc(drama.desc);
        }
    }

    /**
     * setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to its
     * minimum size first, or the icon would not show.
     */
    private void updateFollowButton() {
        TextView view = findViewById(R.id.tv_follow);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), dramaRecord.getBingeWatch() == 1 ? R.mipmap.drama_detail_4_btn_follow : R.mipmap.drama_detail_4_btn_unfollow, null);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(null, drawable, null, null);
    }

    public static int getStartIndex(DramaDetailActivity activity) {
        return activity.startIndex;
    }

    /**
     * Applies the free/locked episode counts and the unlock ad type from the remote config. The
     * defaults are 5, 2 and 1 when the config is null, and optInt supplies the same defaults for
     * missing keys. Stored unlock records for this drama are loaded in descending episode order.
     * The player widget, red packet and follow click are set up only while switchingDrama is
     * false, but the episode picker is rebuilt on every call.
     */
    private void applyBlockConfig(JSONObject jsonObject) {
        int freeSet;
        int lockSet;
        int adType;
        if (jsonObject != null) {
            freeSet = jsonObject.optInt("freeVideo", 5);
            lockSet = jsonObject.optInt("lockVideo", 2);
            adType = jsonObject.optInt("unlockvideo_adtype", 1);
        } else {
            freeSet = 5;
            lockSet = 2;
            adType = 1;
        }

        blockView.setBlockInfo(drama, freeSet, lockSet, adType, HistoryMigrator.getInstance().getDaoSession().getConnectionDao().queryBuilder().where(DramaUnlockRecordDao.Properties.dramaIdProperty.eq(drama.id)).orderDesc(DramaUnlockRecordDao.Properties.dramaIndexProperty).list());
        UnlockAdManager.getInstance().showAd(activityRef.get(), adType);
        if (DPSdk.isStartSuccess()) {
            if (!switchingDrama) {
                showDramaDetailFragment(freeSet, lockSet);
                initRedPacket();
                QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), () -> {
                    onFollowClicked();
                });
                switchingDrama = false;
            }

            initDramaSelection();
        }
    }

    private void initRedPacket() {
        if (FeatureConfig.getInstance().isRedPacketEnabled()) {
            redPacketView = findViewById(R.id.view_round_red_packet);
            redPacketView.bindLifecycle(activityRef.get());
        }
    }

    /**
     * Persists the current episode and the watch time through insertOrReplace, so repeated calls
     * overwrite one row. It runs on pause, before a drama switch and after a follow change, and it
     * does nothing until a record exists.
     */
    private void saveWatchRecord() {
        DramaHistory dramaHistory = dramaRecord;
        if (dramaHistory != null) {
            dramaHistory.setStatus(drama.status);
            dramaHistory.setIndex(currentIndex);
            dramaHistory.setLastWatchTime(System.currentTimeMillis());
            HistoryMigrator.getInstance().getDaoSession().getTaskDao().insertOrReplace(dramaHistory);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IDPWidget iDPWidget = this.dramaWidget;
        if (iDPWidget != null) {
            iDPWidget.destroy();
        }
    }

    /**
     * Copies the server's follow flag into the record when the list has items, then prepares the
     * unlock view. That view must exist before the config callback, since applyBlockConfig uses
     * blockView right away.
     */
    private void onDramaInfoLoaded(List<DramaItem> list) {
        if (CollectionUtils.isNotEmpty(list)) {
            dramaRecord.setBingeWatch(list.get(0).isBingeWatch ? 1 : 0);
        }
        updateFollowButton();
        initBlockView();
        DramaManager.getInstance().fetchFreeVideoControl(this::applyBlockConfig);
    }

    /**
     * The request uses the dramaId field, which loadDrama keeps in line with the drama currently
     * shown.
     */
    private void requestFollow(boolean follow) {
        String dramaIdText = String.valueOf(dramaId);
        DramaApi.getInstance().requestFocus(dramaIdText, follow, success -> {
            onFollowResult(follow, dramaIdText, success);
        });
    }

    public static DramaSelectionView getDramaListSelection(DramaDetailActivity activity) {
        return activity.dramaListSelection;
    }

    /**
     * On success, the record, the saved history and the button are updated, and a FollowEvent is
     * posted so other screens can update. On failure, only a toast is shown and the state stays as
     * it was.
     */
    private void onFollowResult(boolean follow, String dramaIdText, Boolean success) {
        if (success) {
            if (follow) {
                ToastHelper.showToast("已添加至追剧，可前往【首页-追剧】查看");
            } else {
                ToastHelper.showToast("已取消追剧");
            }
            dramaRecord.setBingeWatch(follow ? 1 : 0);
            QfqStatistics.create("navigation_function").params("function_desc", follow ? "bingeWatching" : "cancelBingeWatching").send();
            saveWatchRecord();
            updateFollowButton();
            EventBus.getDefault().post(new FollowEvent(DramaSource.SourceTypeEnum.DRAMA_CSJ.getType(), dramaIdText, follow));
        } else {
            ToastHelper.showToast("操作失败");
        }
    }

    /**
     * The intent may carry a full serialized DPDrama, an id, or both. loadDrama prefers the
     * object. Loading starts only after the SDK init callback, and a missing SDK factory closes
     * the page.
     */
    @Override
    public void initData(@Nullable Bundle bundle) {
        if (getIntent() != null) {
            dramaId = getIntent().getLongExtra("drama_id", 0);
            drama = (DPDrama) getIntent().getSerializableExtra("drama");
            startIndex = getIntent().getIntExtra("drama_index", 0);

        }
        DpSdkManager.getInstance().init(getApplication(), new InitCallback() {
            @Override
            public void onSuccess() {
                if (DPSdk.factory() != null) {
                    loadDrama(dramaId);
                } else {
                    triggerFinishWithError(DramaDetailActivity.this);
                }
            }

            @Override
            public void onError(int i, String str) {
                triggerFinishWithError(DramaDetailActivity.this);
            }
        });
        QfqFunctionUtil.setClickEvent(playButton = findViewById(R.id.iv_play), () -> {
            onPlayClicked();
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        saveWatchRecord();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_drama_detail;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public boolean canGoBack() {
        return super.canGoBack();
    }

    /**
     * The top inset must be stored before buildDetailParams reads it. If the SDK returns no widget
     * or no fragment, the page closes instead of showing an empty container.
     */
    private void showDramaDetailFragment(int freeSet, int lockSet) {
        scriptTipsTopMargin = ScreenUtils.getTopInset(activityRef.get());
        dramaWidget = DPSdk.factory().createDramaDetail(buildDetailParams(freeSet, lockSet));

        Fragment fragment = dramaWidget == null ? null : dramaWidget.getFragment();
        if (fragment == null) {
            ToastHelper.showToast("打开短剧详情异常");
            finish();
            return;
        }
        FragmentUtils2.replaceFragment(getSupportFragmentManager(), cn.braretro.content.R.id.fl_container, fragment);
    }

    public static void startWithId(long dramaId) {
        Bundle bundle = new Bundle();
        bundle.putLong("drama_id", dramaId);
        ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
    }

    /**
     * Opens the player at drama.index with the free/locked counts. Its listener asks blockView
     * which episodes to block and updates this activity's stats and index fields during playback.
     */
    public DPWidgetDramaDetailParams buildDetailParams(int freeSet, int lockSet) {
        return DPWidgetDramaDetailParams.obtain().id(drama.id).index(drama.index).from(enterFrom).detailConfig(DPDramaDetailConfig.obtain("common").bottomOffset(20).scriptTipsTopMargin(scriptTipsTopMargin).freeSet(freeSet).lockSet(lockSet).adListener(new AdEventListener()).listener(new DramaListenerAdapter() {
            @Override
            public boolean isNeedBlock(DPDrama dPDrama, int i, @Nullable Map<String, Object> map) {
                return DramaDetailActivity.this.blockView.isBlockLocked(i);
            }

            @Override
            public void onDPPageChange(int i, Map<String, Object> map) {
                super.onDPPageChange(i, map);
                pageStatSent = false;
                // Caption takes the form "合集·《title》第N集", filled from the page map's title and
                // index.
                selectionText.setText(String.format("合集·《%s》第%d集", map.get("title"), map.get("index")));

                if (playButton.getVisibility() == View.VISIBLE) {
                    playButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void showAdIfNeeded(DPDrama dPDrama, IDPDramaListener.Callback callback, @Nullable Map<String, Object> map) {
                // Pauses the red packet animation while the unlock prompt for the current episode
                // is shown. The SDK callback is passed to the prompt, which resumes the blocked
                // episode.
                super.showAdIfNeeded(dPDrama, callback, map);
                if (redPacketView != null) {
                    redPacketView.lockAnimation();
                }
                blockView.show(activityRef.get(), dramaWidget.getCurrentDramaIndex(), callback);
            }

            @Override
            public void onDPVideoPlay(Map<String, Object> map) {
                super.onDPVideoPlay(map);
                // currentIndex is read here and saved as the resume point by saveWatchRecord.
                currentIndex = (Integer) map.get("index");
                blockView.dismiss();
                if (redPacketView != null) {
                    redPacketView.unlockAnimation();
                }
                if (!pageStatSent && drama != null) {
                    pageStatSent = true;
                    QfqStatistics.create(statEventName).params("dramasId", String.valueOf(drama.id)).params("dramasGather1", drama.index).params("dramasName1", drama.title).params("dramasType", drama.type).params("dramasSource", DramaSource.SourceTypeEnum.DRAMA_CSJ.getCode()).send();
                    DramaManager.getInstance().reportDailyTask();
                }
                if (!statReported && drama != null) {
                    statReported = true;
                    DramaApi.getInstance().reportPlayCount(String.valueOf(drama.id));
                }
            }

            @Override
            public void onDramaSwitch(@Nullable Map<String, Object> map) {
                super.onDramaSwitch(map);
                // The old drama's record is saved before the fields are cleared. Clearing drama
                // makes loadDrama request the new id instead of reusing the old object. startIndex
                // is reset to 0 so the new drama resumes from its own history.
                triggerSaveRecord(DramaDetailActivity.this);
                dramaId = map == null ? -1 : (Long) map.get("drama_id");
                if (dramaId > 0) {
                    switchingDrama = true;
                    drama = null;
                    dramaRecord = null;
                    startIndex = 0;
                    loadDrama(dramaId);
                }
            }
        }));
    }

    private void onPlayClicked() {
        playButton.setVisibility(View.GONE);
        blockView.setVisibility(View.VISIBLE);
    }

    /**
     * Gives outside code the activity's weak self-reference, which is also what the dialog and SDK
     * calls in this class receive.
     */
    public static WeakReference getActivityRef(DramaDetailActivity activity) {
        return activity.activityRef;
    }

    /**
     * Resets both stats flags and then resolves the drama: first the held object, then a request
     * by id. With neither, for example an id of 0 and no object, the page closes. A start episode
     * above 0 always overrides drama.index.
     */
    private void loadDrama(long dramaId) {
        pageStatSent = false;
        statReported = false;
        if (drama != null) {
            this.dramaId = drama.id;
            if (startIndex > 0) {
                drama.index = startIndex;
            }
            loadDramaInfo();
        } else if (dramaId != 0) {
            DPSdk.factory().requestDrama(CollectionUtils.newArrayList(dramaId), new IDPWidgetFactory.DramaCallback() {
                @Override
                public void onError(int i, String str) {
                    // Once a request has succeeded and a drama is held, a later error callback
                    // does not close the page.
                    if (!dramaLoaded || drama == null) {
                        triggerFinishWithError(DramaDetailActivity.this);
                    }
                }

                @Override
                public void onSuccess(List<? extends DPDrama> list, Map<String, Object> extra) {
                    // dramaLoaded is set before the list is checked. A null or empty result still
                    // closes the page.
                    dramaLoaded = true;
                    drama = (list!=null&&list.size()>0)?list.get(0):null;
                    if (drama == null) {
                        triggerFinishWithError(DramaDetailActivity.this);
                    } else {
                        if (startIndex > 0) {
                            drama.index = startIndex;
                        }
                        loadDramaInfo();
                    }
                }
            });
        } else {
            finishWithError();
        }
    }

    public static boolean setDramaLoaded(DramaDetailActivity activity, boolean z) {
        activity.dramaLoaded = z;
        return z;
    }

    /**
     * 加载剧集信息
     */
    public void loadDramaInfo() {
        statEventName = startIndex > 0 ? "watchdramas_function" : "chosedramas_function";
        loadFollowRecord();
        // The initial index becomes currentIndex, so a pause before any playback saves the episode
        // being opened.
        currentIndex = drama.index;
        DramaApi.getInstance().fetchPlaylets(String.valueOf(drama.id), list -> onDramaInfoLoaded(list));
    }

    private void initBlockView() {
        blockView = findViewById(R.id.ll_block);
        // A successful unlock marks episodes i to i2 as unlocked in the picker. A cancel hides the
        // prompt and brings back the play button, and onPlayClicked reverses that.
        blockView.setOnBlockResultListener(new DramaUnlockView.UnlockResultListener() {
            @Override
            public void onUnlockResult(boolean z, int i, int i2) {
                if (z) {
                    DramaDetailActivity.this.dramaListSelection.markRange(i, i2);
                }
            }

            @Override
            public void cancel() {
                DramaDetailActivity.this.playButton.setVisibility(View.VISIBLE);
                DramaDetailActivity.this.blockView.dismiss();
            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // 强制停止 FragmentManager 状态保存
        super.onSaveInstanceState(outState);
        // Writes null over the key under which the support FragmentManager keeps its state, so
        // that no fragment state is restored if the activity is recreated.
        outState.putParcelable("android:support:fragments", null);
    }
}
