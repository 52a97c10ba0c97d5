/*
 * Plays a drama through the kwad SDK tube page within the shared detail-activity flow. initPlayer
 * requests the tube for the numeric drama id. On success it stores the first result in
 * channelData, then calls loadDrama. prepareBlockData, bindPlayerView and refreshPlayerState all
 * read channelData, so they rely on that request having succeeded. Locking stays in this app: the
 * SDK's unlock tip dialog is disabled, the interact listener asks blockView whether an episode is
 * blocked, and unlocks go through requestUnlockBlock. A failure at any loading step ends the page
 * through finishWithError.
 */
package app.drama.detail;

import app.user2.AdResult;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import java.util.ArrayList;
import java.util.List;

import app.client.module.drama.model.DramaSource;
import app.drama.view2.DramaBlockView;

import app.common.ScreenUtils;

import episode.DramaEpisode;

import app.ad.content.ContentPageLogger;
import app.ad.content.ContentVideoReporter;

import entity.DramaBlockInfo;

import sdk.KsSdkManager;

public class KsDramaDetailActivity extends DramaDetailActivity2 {
    private final String tag = "KSTubePage";
    private KsContentPage contentPage;
    private KSTubeChannelData channelData;
    private KSTubeParam tubeParam;
    private KsTubePage tubePage;
    private boolean pendingUnlock;

    /**
     * The id must parse as a long, since initPlayer passes it to Long.valueOf.
     */
    public static void start(String dramaId, String from) {
        Bundle bundle = new Bundle();
        bundle.putString("drama_id", dramaId);
        bundle.putString("from", from);
        ActivityUtils.startActivity(bundle, KsDramaDetailActivity.class);
    }

    @Override
    public int getLayoutRes() {
        return com.zenvovia.hikando.R.layout.activity_drama_detail_4_ks;
    }

    @Override
    public boolean canApplyPadding() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // tubePage stays null when loading it failed, hence the check.
        if (tubePage != null) {
            tubePage.destroy();
        }
    }

    @Override
    public void initPlayer() {
        KsScene scene = new KsScene.Builder(KsSdkManager.getInstance().getContext()).build();
        // Free and unlock counts come from the base class. The SDK's unlock tip dialog,
        // auto-opened play page and tube panel entry are turned off, so this activity drives
        // playback and unlocking itself.
        tubeParam = KSTubeParam
                .obtain()
                .setFreeEpisodeCount(freeVideoCount)
                .setUnlockEpisodeCount(lockVideoCount)
                .setShowTitleBar(false)
                .setUserId(AdResult.getInstance().getUserInfo().userId)
                .setUserName(AdResult.getInstance().getUserInfo().userName)
                .setDisableUnLockTipDialog(true)
                .setDisableAutoOpenPlayPage(true)
                .setDisableShowTubePanelEntry(true);
        tubePage = KsSdkManager.getInstance().loadTubePage(scene, tubeParam);
        if (tubePage == null) {
            finishWithError();
            return;
        }

        tubePage.requestTube(CollectionUtils.<Long>newArrayList(Long.valueOf(dramaId)), new KSTubeLoadListener() {
            @Override
            public void onError(int code, String msg) {
                finishWithError();
            }

            @Override
            public void onSuccess(KSTubeResult result) {
                // Only the first tube is used, and an empty list counts as a failure.
                if (CollectionUtils.isNotEmpty(result.tubeList)) {
                    channelData = result.tubeList.get(0);
                    loadDrama();
                } else {
                    finishWithError();
                }
            }
        });
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_KS;
    }

    @Override
    public void onDramaSetSelected(int index) {
        tubePage.playSelectPage(index);
    }

    @Override
    public void prepareBlockData() {
        // The record is created only once, keyed by tube id. Name, cover, counts and channel are
        // refreshed from channelData on every call.
        if (watchRecord == null) {
            watchRecord = new DramaBlockInfo();
            watchRecord.setId(String.valueOf(channelData.getTubeId()));
        }
        watchRecord.setName(channelData.getTubeName());
        watchRecord.setCoverUrl(channelData.getCoverUrl());
        watchRecord.setTotalEpisodeCount(channelData.getTotalEpisodeCount());
        watchRecord.setSecondChannelName(channelData.getSecondChannelName());
        watchRecord.setPlayCount(channelData.getPlayCount());
    }

    @Override
    public void bindPlayerView() {
        List<DramaEpisode> list = new ArrayList<>();
        // One entry per episode up to getLastEpisodeNum. Numbers are 1-based while blockView
        // indices are 0-based, so episode 3 is checked at index 2.
        for (int i = 0; i < channelData.getLastEpisodeNum(); i++) {
            list.add(new DramaEpisode(i + 1, !blockView.canShow(i), channelData.getCoverUrl()));
        }
        dramaSetList.setData(list, blockView.getUnlockIndexList());
    }

    @Override
    public void refreshPlayerState() {
        // Setting the watch episode before loadTubeContentPage makes the content page open at the
        // current episode.
        channelData.setWatchEpisodeNum(getEpisodeNumber());
        contentPage = tubePage.loadTubeContentPage(channelData);
        Fragment fragment = contentPage == null ? null : contentPage.getFragment();
        if (fragment == null) {
            finishWithError();
            return;
        }
        // commitAllowingStateLoss lets the swap run even after the activity state was saved, where
        // commit would throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss();
        initPageListeners();
        initSearchMenu();

        ImageView searchView = findViewById(com.zenvovia.hikando.R.id.iv_search);
        if (searchView != null) {
            // Moves the search icon below the top inset by adding it to the top margin. This cast
            // needs the icon's parent to be a FrameLayout.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) searchView.getLayoutParams();
            lp.setMargins(lp.leftMargin, lp.topMargin + ScreenUtils.getTopInset(activityRef.get()), lp.rightMargin, lp.bottomMargin);
        }
    }

    private void initPageListeners() {
        tubePage.setPageListener(new ContentPageLogger() {
            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
                super.onPageEnter(contentItem);
                // Keeps the episode label in step with the page the user swipes to.
                updateSelectionText(channelData.getTubeName(), contentItem.tubeData.getEpisodeNumber());
            }
        });
        tubePage.setVideoListener(new ContentVideoReporter(KsSdkManager.getInstance().getContext()) {
            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                super.onVideoPlayStart(contentItem);
                // A blocked episode is remembered in pendingUnlock and applied only after a
                // successful unlock. An open one is applied at once.
                pendingUnlock = blockView.canShow(contentItem.tubeData.getEpisodeNumber() - 1);
                if (!pendingUnlock) {
                    applyEpisode(contentItem.tubeData.getEpisodeNumber() - 1);
                }
            }
        });

        tubePage.setPageInteractListener(new KsTubePage.InteractListener() {
            @Override
            public boolean isNeedBlock(KsContentPage.ContentItem contentItem) {
                // Makes the SDK hold playback for episodes blockView would show, e.g. episode 5
                // checks index 4.
                return blockView.canShow(contentItem.tubeData.getEpisodeNumber() - 1);
            }

            @Override
            public void showAdIfNeeded(Activity activity, KsContentPage.ContentItem contentItem, final KsTubePage.RewardCallback rewardCallback) {
                final int index = contentItem.tubeData.getEpisodeNumber() - 1;
                // On success, grants the SDK reward and applies the episode only if playback start
                // had found it blocked. Failure and cancel both report onRewardFail with code 0.
                requestUnlockBlock(index, new DramaBlockView.BlockCallback() {
                    @Override
                    public void onUnlock(boolean success, int CSJCoin, int freeEpisodeCount) {
                        if (success) {
                            rewardCallback.onRewardArrived();
                            if (pendingUnlock) {
                                applyEpisode(index);
                            }
                        } else {
                            rewardCallback.onRewardFail(0);
                        }
                    }

                    @Override
                    public void cancel() {
                        rewardCallback.onRewardFail(0);
                    }
                });
            }

            @Override
            public void onTubeChannelClick(KSTubeChannelData tubeChannelData) {
                // Channel clicks are not handled on this page.
            }
        });
    }

    private void applyEpisode(int index) {
        // Reached from both paths in initPageListeners: open episodes when playback starts, and
        // blocked ones after unlock. statsSent is cleared before the statistics step runs for this
        // episode.
        statsSent = false;
        episodeIndex = index;
        savedIndex = index;
        hideBlockView();
        sendStatistics(channelData.getTubeName(), channelData.getSecondChannelName());
        startFollowPrompt();
    }

    @Override
    public boolean canGoBack() {
        // If the content page consumes the back press, returning false keeps the activity open.
        // Otherwise the base class decides.
        if (contentPage != null && contentPage.onBackPressed()) {
            return false;
        }
        return super.canGoBack();
    }
}
