/*
 * Hosts a drama player screen built from the DP SDK's drama detail widget, filling in the player
 * hooks of the base activity. When the SDK manager finishes initializing, the numeric drama id is
 * parsed and the drama is requested from the SDK factory; on success the drama is stored in a
 * field and the inherited load flow continues. refreshPlayerState then builds the widget from
 * buildDetailParams and swaps its fragment into the container. Widget callbacks keep the shared
 * episode indexes, stats flag and watch record in step with playback, and switching dramas reloads
 * through setDramaId.
 */
package app.drama.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.drama.view2.DramaBlockView;
import app.client.module.drama.model.DramaSource;

import util.InitCallback;

import annotation.NullableAnnotation;

import episode.DramaEpisode;

import entity.DramaBlockInfo;

import app.common.ToastHelper;
import app.common.ScreenUtils;

import app.sdk.dp.DpSdkManager;

import app.util4.FragmentUtils2;

import listener.DramaListenerAdapter;

public class DramaDetailActivity extends DramaDetailActivity2 {

    /**
     * Current drama; null until a request succeeds, and replaced by each later successful request.
     */
    private DPDrama drama;
    /**
     * Created in refreshPlayerState and released in onDestroy.
     */
    private IDPWidget dramaWidget;
    private DPWidgetDramaDetailParams.DPDramaEnterFrom enterFrom = DPWidgetDramaDetailParams.DPDramaEnterFrom.DEFAULT;
    /**
     * Top screen inset, read just before the detail params are built.
     */
    private int tipsTopMargin;

    /**
     * @param dramaId drama_id
     */
    public static void startDrama(String dramaId, int index) {
        // The index extra is written only when positive, so 0 or a negative value leaves the key
        // absent.
        Bundle bundle = new Bundle();
        bundle.putString("drama_id", dramaId);
        if (index > 0) bundle.putInt("drama_index", index);
        ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
    }

    public static void startDramaFrom(String dramaId, String from) {
        Bundle bundle = new Bundle();
        bundle.putString("drama_id", dramaId);
        bundle.putString("from", from);
        ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
    }

    /**
     * Turns dramaId into a number and asks the SDK for that single drama. A trimmed all-digit
     * string such as " 42 " gives 42, while text like "-5" or "abc" leaves id at 0 and ends the
     * screen with an error.
     */
    private void loadDrama2() {
        long id = 0;
        if (TextUtils.isDigitsOnly(dramaId.trim())) {
            id = Long.valueOf(dramaId.trim());
        }
        if (id == 0) {
            finishWithError();
            return;
        }
        DPSdk.factory().requestDrama(CollectionUtils.newArrayList(id), new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onError(int code, String msg) {
                showOpenError(msg);
            }

            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                // Only the first drama of the result is used; an empty or null list counts as not
                // found.
                drama = list != null && list.size() > 0 ? list.get(0) : null;
                if (drama == null) {
                    finishWithError();
                } else {
                    loadDrama();
                }
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return com.zenvovia.hikando.R.layout.activity_drama_detail_4_csj;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void initPlayer() {
        // The SDK is checked again after init succeeds, since the factory is used right after; the
        // activity may also have closed while init was running.
        DpSdkManager.getInstance().init(getApplication(), new InitCallback() {
            @Override
            public void onSuccess() {
                if (isFinishedActivity(DramaDetailActivity.this)) {
                    return;
                }
                if (!DPSdk.isStartSuccess() || DPSdk.factory() == null) {
                    finishWithError();
                    return;
                }
                retryLoadDrama(DramaDetailActivity.this);
            }

            @Override
            public void onError(int code, String msg) {
                // Returns early when the activity is finished or destroyed, so the error is shown
                // only on a live screen.
                if (isActiveActivity(DramaDetailActivity.this)) {
                    return;
                }
                showOpenError(msg);
            }
        });
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_CSJ;
    }

    @Override
    public void onDramaSetSelected(int position) {
        dramaWidget.setCurrentDramaIndex(position);
    }

    @Override
    public void prepareBlockData() {
        // A record is created only once, keyed by the first drama's id; later calls just refresh
        // its display fields.
        if (watchRecord == null) {
            watchRecord = new DramaBlockInfo();
            watchRecord.setId(String.valueOf(drama.id));
        }
        watchRecord.setTitle(drama.title);
        watchRecord.setCover(drama.coverImage);
        watchRecord.setTotal(drama.total);
        watchRecord.setType(drama.type);
    }

    @Override
    public void bindPlayerView() {
        // Builds one entry per episode, numbered from 1, locked when the block view cannot show
        // that zero-based index; for a total of 3 the entries are 1, 2 and 3.
        List<DramaEpisode> episodeList = new ArrayList<>();
        for (int i = 0; i < drama.total; i++) {
            episodeList.add(new DramaEpisode(i + 1, !blockView.canShow(i), drama.coverImage));
        }
        dramaSetList.setData(episodeList, blockView.getUnlockIndexList());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dramaWidget != null) {
            dramaWidget.destroy();
        }
    }

    /**
     * The widget opens at drama.index, and freeVideoCount and lockVideoCount decide how many
     * episodes are free or locked. The listener converts the SDK's 1-based episode indexes to the
     * zero-based ones the block view and episode fields use.
     */
    public DPWidgetDramaDetailParams buildDetailParams() {
        return DPWidgetDramaDetailParams.obtain()
                .id(drama.id)
                .index(drama.index)
                .from(enterFrom)
                .detailConfig(DPDramaDetailConfig.obtain("specific")
                        .bottomOffset(20)
                        .scriptTipsTopMargin(tipsTopMargin)
                        .freeSet(freeVideoCount)
                        .lockSet(lockVideoCount)
                        .listener(new DramaListenerAdapter() {

                            @Override
                            public boolean isNeedBlock(DPDrama drama, int index, @Nullable @NullableAnnotation Map<String, Object> extraMap) {
                                // SDK index 1 maps to block index 0.
                                return blockView.canShow(index - 1);
                            }

                            @Override
                            public void onDPPageChange(int index, Map<String, Object> extraInfo) {
                                super.onDPPageChange(index, extraInfo);
                                // Resetting the flag lets statistics be sent again for the newly
                                // selected episode.
                                statsSent = false;
                                // An SDK index of 3 gives episodeIndex 2.
                                episodeIndex = (int) extraInfo.get("index") - 1;
                                updateSelectionText(String.valueOf(extraInfo.get("title")), getEpisodeNumber());
                            }

                            @Override
                            public void onDPVideoPlay(Map<String, Object> extraInfo) {
                                super.onDPVideoPlay(extraInfo);
                                // Marks the playing episode as the last one watched before the
                                // block overlay is hidden and stats are sent.
                                savedIndex = episodeIndex;
                                hideBlockView();
                                sendStatistics(drama.title, drama.type);
                                startFollowPrompt();
                            }

                            @Override
                            public void onDPRequestFail(int code, String msg, @Nullable @NullableAnnotation Map<String, Object> extraInfo) {
                                super.onDPRequestFail(code, msg, extraInfo);
                                ToastHelper.showToast(msg);
                            }

                            @Override
                            public void onDramaSwitch(@Nullable @NullableAnnotation Map<String, Object> map) {
                                super.onDramaSwitch(map);
                                // Saves progress for the drama being left before the id changes.
                                saveWatchRecord();
                                long id = map == null ? -1L : (long) map.get("drama_id");
                                // setDramaId reloads through loadDrama2, so only positive ids
                                // start a new request.
                                if (id > 0) setDramaId(String.valueOf(id));
                            }

                            @Override
                            public void showAdIfNeeded(DPDrama dpDrama, IDPDramaListener.Callback callback, @Nullable @NullableAnnotation Map<String, Object> extraMap) {
                                super.showAdIfNeeded(dpDrama, callback, extraMap);
                                // The zero-based index of the episode being unlocked, kept final
                                // for the callback below.
                                final int index = (int) extraMap.get("index") - 1;
                                requestUnlockBlock(index, new DramaBlockView.BlockCallback() {
                                    @Override
                                    public void onUnlock(boolean success, int type, int total) {
                                        if (success) {
                                            savedIndex = index;
                                            // Telling the SDK the reward arrived lets it continue
                                            // into the unlocked episode; a failed unlock or a
                                            // cancel leaves it locked.
                                            callback.onDramaRewardArrived();
                                        }
                                    }

                                    @Override
                                    public void cancel() {
                                    }
                                });
                            }
                        })
                );
    }

    @Override
    public void setDramaId(String dramaId) {
        // The base class gets the new id first so that loadDrama2 parses the updated value.
        super.setDramaId(dramaId);
        loadDrama2();
    }

    @Override
    public void refreshPlayerState() {
        // Must run before buildDetailParams, which passes this margin to the script tips.
        tipsTopMargin = ScreenUtils.getTopInset(activityRef.get());
        // Starts the widget at the current episode number instead of the one the SDK returned.
        drama.index = getEpisodeNumber();
        dramaWidget = DPSdk.factory().createDramaDetail(buildDetailParams());
        Fragment fragment = dramaWidget == null ? null : dramaWidget.getFragment();
        // A missing widget or fragment ends the screen, since there is nothing to show.
        if (fragment == null) {
            finishWithError();
            return;
        }
        FragmentUtils2.replaceFragment(getSupportFragmentManager(), R.id.fl_container, fragment);

        // Runs only after the fragment has been placed.
        initSearchMenu();
    }

    /**
     * Static wrappers give outside code access to the private loader, the drama field and the
     * finished check.
     */
    public static void retryLoadDrama(DramaDetailActivity activity) {
        activity.loadDrama2();
    }

    /**
     * Returns true when the activity is finished or destroyed, the same test as
     * isFinishedActivity.
     */
    public static boolean isActiveActivity(DramaDetailActivity activity) {
        return activity.isFinishedOrDestroyed();
    }

    public static DPDrama getDrama(DramaDetailActivity activity) {
        return activity.drama;
    }

    public static boolean isFinishedActivity(DramaDetailActivity activity) {
        return activity.isFinishedOrDestroyed();
    }

    /**
     * Returns the value it stored so callers can chain on it.
     */
    public static DPDrama setDrama(DramaDetailActivity activity, DPDrama dpDrama) {
        activity.drama = dpDrama;
        return dpDrama;
    }
}
