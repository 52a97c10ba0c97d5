/*
 * Shows a drama and plays its episodes in a vertically paged list player, which is a screen
 * variant plugged into DramaDetailActivity2 through overridden hooks. initPlayer fetches the drama
 * record first, and only on success are the player view set up and loadDrama called.
 * bindPlayerView then fetches the episode list that feeds both the player's pages and the episode
 * picker. Page changes and player event 2004 consult the inherited blockView to decide whether an
 * episode stays stopped behind its cover or plays. Any failed or empty response ends the screen
 * through finishWithError.
 */
package app.drama.detail;

import sdkbase.core.app.http.HttpRequest;
import app.util.UrlConfig;

import app.drama.core.content.model.DramaItem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.hikando.R;

import java.util.ArrayList;
import java.util.List;

import plib.core.video_player.widget.ListPlayerView;

import app.drama.view2.DramaBlockView;
import app.client.module.drama.model.DramaSource;

import episode.DramaEpisode;

import entity.DramaBlockInfo;

import model.DramaDetailResponse;
import model.EpisodeInfo;

import player.PlayerEventListener;
import player.VideoPlayer;

import vch.qqf.common.utils.QfqImageUtil;

public class CdpDramaDetailActivity extends DramaDetailActivity2 {

    private DramaItem drama;
    private List<EpisodeInfo> episodes;
    private ListPlayerView playerView;

    /**
     * Launches this screen with the drama id under "drama_id" and the drama name under the "from"
     * key.
     */
    public static void start(String dramasId, String dramasName) {
        Bundle bundle = new Bundle();
        bundle.putString("drama_id", dramasId);
        bundle.putString("from", dramasName);
        ActivityUtils.startActivity(bundle, CdpDramaDetailActivity.class);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_drama_detail_4_cdp;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // playerView is only created after the first drama fetch succeeds, so lifecycle callbacks
        // that run earlier find it null and skip the player.
        if (playerView != null) {
            playerView.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playerView != null) {
            playerView.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerView != null) {
            playerView.resume();
        }
    }

    @Override
    public void initPlayer() {
        // Fetches the drama record for dramaId, reading the model from the "data" key and the
        // status from "code". drama must be set here before prepareBlockData or bindPlayerView
        // run, because both dereference it without a null check.
        HttpRequest.getOf(UrlConfig.route("https://api.content.example/cdp/serverapi/"), "compilation_info")
                .addParam("appId", "YOUR_APP_ID")
                .addParam("compilationsId", dramaId)
                .setModelKey("data")
                .setStatusKey("code")
                .send(new HttpRequest.ResponseCallback<DramaItem>(DramaItem.class) {

                    @Override
                    public void onError(String errorMessage) {
                        super.onError(errorMessage);
                        finishWithError();
                    }

                    @Override
                    public void onSuccess(DramaItem data) {
                        super.onSuccess(data);
                        // A successful call with no model is treated like an error and closes the
                        // screen.
                        if (data == null) {
                            finishWithError();
                            return;
                        }
                        drama = data;
                        initPlayer2();
                        loadDrama();
                    }
                });
    }

    private void initPlayer2() {
        // The guard means a repeated successful fetch keeps the existing player, adapter and
        // listeners instead of binding them again.
        if (playerView == null) {
            playerView = findViewById(R.id.view_video);
            playerView.setScrollPreviousEnable(true);
            playerView.setSupportHandPause(true);
            playerView.bindAdapter(new RecyclerView.Adapter() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_cdp_drama_detail_2_list_item, parent, false));
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    ImageView ivBg = findChild(holder, R.id.iv_bg);
                    // episodes is read without a null check; this is reached only when
                    // getItemCount is nonzero, which requires bindPlayerView to have stored the
                    // list.
                    QfqImageUtil.load(ivBg, episodes.get(position).coverUrl);
                }

                @Override
                public int getItemCount() {
                    // Reports zero pages until the episode list arrives, so the player shows
                    // nothing while it is still loading.
                    return episodes == null ? 0 : episodes.size();
                }

                private <T extends View> T findChild(RecyclerView.ViewHolder holder, @IdRes int id) {
                    return holder.itemView.findViewById(id);
                }
            }, new PlayerEventListener() {
                @Override
                public void onPlayerEvent(RecyclerView.ViewHolder holder, VideoPlayer player, int eventCode, Bundle bundle) {
                    switch (eventCode) {
                        // On event 2004 the episode's lock state decides between stopping behind
                        // the cover and starting playback; codes 2006 and 2007 are received but do
                        // nothing.
                        case 2004: {
                            ImageView ivBg = null;
                            if (holder != null && holder.itemView != null) {
                                ivBg = (ImageView) holder.itemView.findViewById(R.id.iv_bg);
                            }
                            // A locked episode keeps its cover shown and stays stopped
                            if (blockView.canShow(episodeIndex)) {
                                playerView.stop();
                                // The cover is only switched when its visibility differs, so
                                // repeated events for the same page leave the view untouched.
                                if (ivBg != null && ivBg.getVisibility() == View.GONE) {
                                    ivBg.setVisibility(View.VISIBLE);
                                }
                            } else {
                                hideBlockView();
                                if (ivBg != null && ivBg.getVisibility() == View.VISIBLE) {
                                    ivBg.setVisibility(View.GONE);
                                }
                                // If the inherited paused flag is set when playback starts, the
                                // player is stopped again so it does not play while paused;
                                // statistics and the follow prompt still run.
                                if (paused) {
                                    playerView.stop();
                                }
                                sendStatistics(drama.title, drama.classifyId);
                                startFollowPrompt();
                            }
                        }

                        break;
                        case 2006:
                            break;
                        case 2007: {
                            break;
                        }
                    }
                }

                @Override
                public void onStatusUpdate(RecyclerView.ViewHolder holder, VideoPlayer player, Bundle bundle) {

                }
            });
            // Page swipes go through onPageChanged, which keeps episodeIndex in step with the
            // visible page.
            playerView.setPagerListener((holder, currentPosition, lastPosition) -> onPageChanged(holder, currentPosition, lastPosition));
        }
    }

    private void onPageChanged(RecyclerView.ViewHolder holder, int currentPosition, int lastPosition) {
        // Ignores page changes that arrive before an episode list has loaded.
        if (episodes == null || episodes.isEmpty()) {
            return;
        }
        episodeIndex = currentPosition;
        // Cleared on every page change so each newly shown episode counts as not yet reported.
        statsSent = false;
        updateSelectionText(drama.title, getEpisodeNumber());
        // A locked page requests an unlock; only a successful unlock records the page in
        // savedIndex and resumes playback, while cancel leaves the player stopped and savedIndex
        // unchanged.
        if (blockView.canShow(episodeIndex)) {
            requestUnlockBlock(episodeIndex, new DramaBlockView.BlockCallback() {
                @Override
                public void onUnlock(boolean isVip, int videoCount, int price) {
                    savedIndex = episodeIndex;
                    playerView.resume();
                }

                @Override
                public void cancel() {
                }
            });
        } else {
            // An unlocked page is recorded right away and any lock overlay is hidden.
            savedIndex = currentPosition;
            hideBlockView();
        }
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_CDP;
    }

    @Override
    public void onDramaSetSelected(int index) {
        // The picker's index is 1-based and the player's is 0-based, so choosing episode 3 moves
        // the player to position 2.
        playerView.setCurrent(index - 1);
    }

    @Override
    public void prepareBlockData() {
        // The record is created once with the drama id; later calls keep that id and only refresh
        // the name, type, source, episode count and cover fields from the current drama.
        if (watchRecord == null) {
            watchRecord = new DramaBlockInfo();
            watchRecord.setDramasId(drama.compilationsId);
        }
        watchRecord.setDramasName(drama.title);
        watchRecord.setDramaType(drama.classifyId);
        watchRecord.setDramaSourceCode(drama.source);
        watchRecord.setDramaIndex(drama.totalOfEpisodes);
        watchRecord.setMinIndex(drama.coverImgUrl);
    }

    @Override
    public void bindPlayerView() {
        // Requests the episode list for the current drama in a single call with pageNum 1 and
        // pageSize 0.
        HttpRequest.getOf(UrlConfig.route("https://api.content.example/cdp/serverapi/"), "dramas")
                .addParam("appId", "YOUR_APP_ID")
                .addParam("compilationsId", drama.compilationsId)
                .addParam("pageNum", 1)
                .addParam("pageSize", 0)
                .setModelKey("data")
                .setStatusKey("code")
                .send(new HttpRequest.ResponseCallback<DramaDetailResponse>(DramaDetailResponse.class) {
                    @Override
                    public void onError(String errorMessage) {
                        super.onError(errorMessage);
                        finishWithError();
                    }

                    @Override
                    public void onSuccess(DramaDetailResponse data) {
                        super.onSuccess(data);
                        // A missing or empty episode list closes the screen, so later code can
                        // rely on at least one episode.
                        if (data == null || data.episodes == null || data.episodes.isEmpty()) {
                            finishWithError();
                            return;
                        }
                        episodes = data.episodes;
                        // Titles are added in the same order as episodes, so page position i in
                        // the player matches episodes.get(i) in the adapter.
                        List<String> episodeTitles = new ArrayList<>();
                        for (EpisodeInfo episode : episodes) {
                            episodeTitles.add(episode.title);
                        }
                        playerView.setItems(episodeTitles);
                        // Restores the player to the inherited episodeIndex, which keeps the start
                        // episode when the list arrives.
                        playerView.setCurrent(episodeIndex);
                        List<DramaEpisode> episodeList = new ArrayList<>();
                        for (int i = 0; i < episodes.size(); i++) {
                            // Picker entries are numbered from 1 and flagged locked when
                            // blockView.canShow is true for that index; with three episodes and
                            // only index 2 showing a block, the third entry is numbered 3 and
                            // locked while the others are unlocked.
                            episodeList.add(new DramaEpisode(i + 1, !blockView.canShow(i), episodes.get(i).coverUrl));
                        }
                        dramaSetList.setData(episodeList, blockView.getUnlockIndexList());
                    }
                });
    }

    @Override
    public void refreshPlayerState() {
        // Refreshing the player state here only rebuilds the search menu and leaves the player
        // itself alone.
        initSearchMenu();
    }
}
