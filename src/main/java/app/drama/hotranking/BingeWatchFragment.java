/*
 * Shows a vertical list of drama items and, only when the source type is DRAMA_CDP, plays one
 * inline video inside the first fully visible item whose episode-0 URL is cached. New pages pass
 * through beforePageAdded, which sets every item's type to -2, and then afterPageAdded, which
 * requests each item's episode 0 and forces a play attempt once a non-empty source comes back.
 * Scroll callbacks and those load callbacks all go through playVideo, and releasePlayer detaches
 * the single shared videoView. Follow changes arrive over EventBus, which is registered in
 * initData and unregistered in onDestroy. They wait in bingeWatchMap and are applied to visible
 * data on the next onResume.
 */
package app.drama.hotranking;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.hikando.R;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import plib.core.video_player.widget.MyVideoView;

import com.ellatia.app.drama.ui.home.choiceness.ChoicenessAdapter;
import app.drama.DramaManager;
import app.client.module.drama.model.DramaSource.SourceTypeEnum;
import app.drama.core.content.model.DramaItem;

import event.FollowEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import entity.ListItem;

public class BingeWatchFragment extends DramaHotRankingBaseActivity {

    private FrameLayout playContainer;
    private MyVideoView videoView;

    private LinearLayoutManager layoutManager;
    /**
     * Adapter index of the item whose container holds videoView; -1 means nothing is playing, and
     * releasePlayer resets it to -1.
     */
    private int playingPosition = -1;

    /**
     * Pending follow-state changes keyed by compilationsId: onMessageEvent fills it and
     * updateBingeWatch drains it during onResume.
     */
    private HashMap<String, Boolean> bingeWatchMap = new HashMap<>();

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The guard avoids registering the same subscriber twice if initData runs again.
        if (!EventBus.getDefault().isRegistered(BingeWatchFragment.this)) {
            EventBus.getDefault().register(BingeWatchFragment.this);
        }
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        int itemInset = SizeUtils.dp2px(15);
        int headerInser = SizeUtils.dp2px(8);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every item gets 15dp below it, and only adapter position 0 also gets 8dp above
                // it.
                outRect.set(0, parent.getChildAdapterPosition(view) == 0 ? headerInser : 0, 0, itemInset);
            }
        });
        // For any other source type videoView stays null, so afterPageAdded, playVideo and the
        // pause/resume/destroy calls all skip the player.
        if (sourceType == SourceTypeEnum.DRAMA_CDP) {
            initVideoPlayer();
        }
    }


    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Created once and reused, because playVideo and the scroll listener read visible
        // positions from this same instance.
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(activityRef.get());
        }
        return layoutManager;
    }

    @Override
    public void initAdapter() {
        adapter = new ChoicenessAdapter();
    }

    @Override
    public void afterPageAdded(List<DramaItem> list) {
        super.afterPageAdded(list);
        if (videoView != null) {
            for (DramaItem item : list) {
                // Each item of the new page starts an asynchronous load of episode index 0, and
                // each result goes to onSourceLoaded.
                DramaManager.getInstance().loadPage(item.compilationsId, 0, source -> onSourceLoaded(source));
            }
        }
    }

    private void onSourceLoaded(String source) {
        if (!TextUtils.isEmpty(source)) {
            // force=true only starts playback when playingPosition is negative, so several loads
            // finishing in turn do not move an already playing video.
            playVideo(true);
        }
    }

    @Override
    public void beforePageAdded(List<DramaItem> list) {
        for (DramaItem item : list) {
            // bindItem only updates items of type 0 or -2, so this tag keeps the page's items
            // eligible for follow updates.
            item.setItemType(-2);
        }
    }

    public static void start(Context context, SourceTypeEnum sourceType) {
        // The source type travels as a serializable extra under the key "source".
        context.startActivity(new Intent(context, BingeWatchFragment.class).putExtra("source", sourceType));
    }


    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The data is only walked when follow changes are pending.
        if (adapter != null && CollectionUtils.isNotEmpty(adapter.getData()) && bingeWatchMap.size() > 0) {
            CollectionUtils.forAllDo(adapter.getData(), (i, item) -> bindItem(i, item));
        }
        if (videoView != null) {
            videoView.resume();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FollowEvent event) {
        if (isFinishedOrDestroyed() || event == null || sourceType == null) return;
        if (sourceType.match(event.sourceType) && !TextUtils.isEmpty(event.compilationsId)) {
            // a second event for the same drama cancels the first one
            if (bingeWatchMap.containsKey(event.compilationsId))
                bingeWatchMap.remove(event.compilationsId);
            else
                bingeWatchMap.put(event.compilationsId, event.isBingeWatch);
        }
    }

    private void bindItem(int i, ListItem item) {
        // Only these two item types are cast to DramaItem; other items are left alone.
        if (item.getItemType() == 0 || item.getItemType() == -2) {
            updateBingeWatch((DramaItem) item, i);
        }
    }


    private void updateBingeWatch(DramaItem item, int position) {
        String compilationsId = item.compilationsId;
        if (bingeWatchMap.containsKey(compilationsId)) {
            // The pending value is applied once and then removed, so a later resume does not
            // rebind the same item.
            item.isBingeWatch = bingeWatchMap.get(compilationsId);
            adapter.notifyItemChanged(position);
            bingeWatchMap.remove(compilationsId);
        }
    }


    /**
     * ======================= MyVideoView =======================
     */

    @Override
    public void onDestroy() {
        // Unregistering happens before super.onDestroy so no FollowEvent reaches a destroyed
        // screen.
        if (EventBus.getDefault().isRegistered(BingeWatchFragment.this)) {
            EventBus.getDefault().unregister(BingeWatchFragment.this);
        }
        if (videoView != null) {
            videoView.destroy();
        }
        super.onDestroy();
    }

    private void initVideoPlayer() {
        videoView = new MyVideoView(activityRef.get());
        // The one player view is removed from and re-added to different item containers, so it is
        // not torn down on detach and is destroyed explicitly in onDestroy.
        videoView.setAutoDestroyOnDetachedFromWindow(false);
        videoView.setSupportHandPause(true);
        videoView.init();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Once scrolling stops, a non-forced call re-checks visibility even while
                    // something is playing.
                    playVideo(false);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The player is released as soon as its item scrolls outside the first..last
                // visible range; the forced call that follows only starts a new video when nothing
                // is playing.
                if (playingPosition != -1 && playContainer != null &&
                        (playingPosition < layoutManager.findFirstVisibleItemPosition() || playingPosition > layoutManager.findLastVisibleItemPosition())) {
                    releasePlayer();
                }
                playVideo(true);
            }
        });
    }

    private boolean isContainerFullyVisible() {
        Rect visibleRect = new Rect();
        playContainer.getLocalVisibleRect(visibleRect);
        // For example, a 200px container with its top 40px clipped yields top=40, so it is not
        // fully visible.
        return visibleRect.top == 0 && visibleRect.bottom == playContainer.getHeight();
    }


    /**
     * Plays the first fully visible item with a cached video, unless the current one is still fully visible.
     */
    private synchronized void playVideo(boolean force) {
        if (videoView != null && CollectionUtils.isNotEmpty(adapter.getData())) {
            // This reduces to "not forced, or nothing playing".
            if ((force && playingPosition < 0) || !force) {
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                // Returns early when no item is laid out yet, since findFirstVisibleItemPosition
                // then gives -1.
                if (firstPosition < 0) return;
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                boolean canPlay = true;
                if (playingPosition < firstPosition || playingPosition > lastPosition || playContainer == null) {
                    canPlay = true;
                } else {
                    if (isContainerFullyVisible()) {
                        if (playContainer.getChildCount() > 0) {
                            canPlay = false;
                        }
                    } else {
                        // A partly hidden playing item is stopped so the scan below can pick a
                        // fully visible one.
                        releasePlayer();
                        canPlay = true;
                    }
                }
                if (canPlay) {
                    for (int i = firstPosition; i <= lastPosition; i++) {
                        BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(i);
                        // playContainer is reassigned on each iteration; after the loop it points
                        // at the container that received the player, or at the last one examined.
                        playContainer = holder == null ? null : (FrameLayout) holder.findView(R.id.fl_video_container);
                        if (playContainer == null) continue;
                        // Layout positions at or beyond the data size are skipped before indexing
                        // into the data list.
                        if (isContainerFullyVisible() && i < adapter.getData().size()) {
                            DramaItem ii = (DramaItem) adapter.getData().get(i);
                            if (playingPosition == i) continue;
                            // Items without a cached URL are skipped, and the scan moves on to the
                            // next visible one.
                            String source = DramaManager.getInstance().getCachedUrl(ii.compilationsId, 0);
                            if (!TextUtils.isEmpty(source)) {
                                playingPosition = i;
                                playContainer.addView(videoView);
                                videoView.setSource(source);
                                // paused is inherited; when it is set, the new source is paused
                                // straight away instead of playing while the screen is in the
                                // background.
                                if (paused) {
                                    videoView.pause();
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    private void releasePlayer() {
        // The position is cleared first so playVideo's forced path sees that nothing is playing.
        playingPosition = -1;
        if (videoView != null) {
            videoView.release();
        }
        if (playContainer != null) {
            playContainer.removeView(videoView);
            playContainer = null;
        }
    }


}
