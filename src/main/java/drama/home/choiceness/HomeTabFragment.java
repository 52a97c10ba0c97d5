/*
 * Shows one home-screen tab as a paged list of dramas, loaded through a request each subclass
 * builds and appended page by page through load-more. Subclasses say whether the tab is the
 * new-drama tab (a one-column list that autoplays a preview video) or the featured tab; any other
 * tab is a three-column grid. Playback state lives in playingPosition and videoContainer: scroll
 * callbacks, player events and page loads all go through updateVisibleRange and startPlayback to
 * move one shared MyVideoView between item containers. Follow events collected in bingeWatchMap
 * while the tab is hidden are written back into the list items when it becomes visible again.
 */
package drama.home.choiceness;

import com.ellatia.app.drama.ui.home.choiceness.ChoicenessAdapter;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.hikando.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import plib.core.video_player.widget.MyVideoView;

import app.view.refresh.SmartRefreshView;
import app.client.module.drama.model.DramaSource;
import app.ixdatra.client.feature.ui.guide.DramaGuideActivity;
import app.ixdatra.client.feature.ui.guide.HotDramaGuideActivity;
import app.drama.core.content.model.DramaItem;
import app.drama.core.content.model.FilterOption;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.drama.DramaManager;

import events.StringDecoder;

import event.FollowEvent;

import annotations.NotNull;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import sdk.api.ApiProvider;

import entity.ListItem;

import app.common.RequestBuilder;

import app.adconfig.AdListConfig;

import app.base.BaseFragment;

public abstract class HomeTabFragment extends BaseFragment {

    /**
     * Only set for the featured tab, so onDestroy knows whether there is a callback to remove.
     */
    private Utils.ActivityLifecycleCallbacks lifecycleCallbacks;

    private SmartRefreshView refreshLayout;
    private RecyclerView recyclerView;

    public MyVideoView videoView;

    /**
     * Matched against each follow event's source, so only events for this tab's source are
     * recorded.
     */
    public DramaSource.SourceTypeEnum sourceType;
    public FilterOption category;
    /**
     * Last page number that loaded successfully; load-more asks for this plus one.
     */
    public int pageNumber;
    public ChoicenessAdapter adapter;

    /**
     * A page shorter than this is taken as the last one.
     */
    public int pageSize = 12;
    /**
     * Adapter index of the item whose container holds the video, or -1 when nothing is playing.
     */
    private int playingPosition;

    /**
     * Pending follow-state changes keyed by compilationsId, waiting to be applied when the tab is
     * next shown.
     */
    private HashMap<String, Boolean> bingeWatchMap = new HashMap<>();
    /**
     * Container currently holding the video, or null after a release.
     */
    private FrameLayout videoContainer;

    private int firstVisiblePosition;
    private int lastVisiblePosition;

    public HomeTabFragment() {
        // Starts with no item playing, which lets the first delayed startPlayback call act.
        this.playingPosition = -1;
    }

    @Override
    public boolean shouldApplyToolbarPadding() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_v2_4_tab_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The category and source come from the arguments under "classify" and "source"; without
        // arguments both stay null.
        if (getArguments() != null) {
            this.category = getSerializableArgument("classify", FilterOption.class);
            this.sourceType = getSerializableArgument("source", DramaSource.SourceTypeEnum.class);
        }

        // 刷新部分
        this.refreshLayout = findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off, so loading is driven only by load-more and by reloadFirstPage.
        this.refreshLayout.setEnableRefresh(false);
        this.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        this.refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));

        // 列表部分
        this.recyclerView = findViewById(R.id.recyclerView);
        final int offsetTop = SizeUtils.dp2px(8);
        if (isNewDramaTab()) {
            final int offsetBottom = SizeUtils.dp2px(15);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Gives the first item an 8dp top gap and every item a 15dp bottom gap.
            this.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    outRect.set(0, position == 0 ? offsetTop : 0, 0, offsetBottom);
                }
            });
            // Only the list tab gets a player, so startPlayback returns early on grid tabs because
            // videoView stays null.
            setupVideoView();
        } else {
            final int offsetBottom = SizeUtils.dp2px(20);
            final int offsetLeft = SizeUtils.dp2px(8);
            // The span lookup reads the adapter only when layout runs, after the adapter is set
            // further down.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // 空数据占位项占满一行（跨度为3），其余跨度为1
                    if (adapter.getItemViewType(position) == -1) {
                        return 3;
                    } else {
                        return 1;
                    }
                }
            });
            this.recyclerView.setLayoutManager(gridLayoutManager);
            // Column is position % 3, so every item except the first in a row gets an 8dp left
            // gap, and only the first three positions get the top gap; for example position 4 is
            // in column 1 of row 2, giving left 8dp and top 0.
            this.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    int left = 0;
                    if (position % 3 != 0) {
                        left = offsetLeft;
                    }
                    int top = 0;
                    if (position < 3) {
                        top = offsetTop;
                    }
                    outRect.set(left, top, 0, offsetBottom);
                }
            });
        }
        this.recyclerView.setAdapter(adapter = new ChoicenessAdapter());
        if (isFeaturedTab()) {
            // 精选tab中要显示“我在追”
            this.adapter.setShowWatching(true);
            this.adapter.setShowRecommend(true);
            this.adapter.setShowHot(true);
        }

        // The tag depends on the tab kind, with featured checked before new drama.
        this.adapter.setSourceTag(isFeaturedTab() ? "分类-精选" : (isNewDramaTab() ? "分类-新剧上线" : "分类-其他"));

        // 加载首页
        resetAndLoad();

        /// 注册事件
        if ((isNewDramaTab() || isFeaturedTab())
                && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        /// 监听引导页关闭
        if (isFeaturedTab()) {
            ActivityUtils.addActivityLifecycleCallbacks(lifecycleCallbacks = new Utils.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityDestroyed(@NonNull @NotNull Activity activity) {
                    super.onActivityDestroyed(activity);
                    String clazz = activity.getLocalClassName();
                    // When either guide screen closes, pending follow changes are dropped and page
                    // 1 is requested again.
                    if (HotDramaGuideActivity.class.getName().equals(clazz)
                            || DramaGuideActivity.class.getName().equals(clazz)) {
                        // 关闭刷新页面
                        if (isFeaturedTab()) {
                            getBingeWatchMap(HomeTabFragment.this).clear();
                            reloadFirstPage(HomeTabFragment.this);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Undoes each registration made in onCreateView and setupVideoView, then destroys the
        // shared player.
        if (null != this.lifecycleCallbacks) {
            ActivityUtils.removeActivityLifecycleCallbacks(this.lifecycleCallbacks);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (videoView != null) {
            videoView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        // Pending follow changes are applied only when the tab becomes visible, has data and has
        // something pending.
        if (isVisibleToUser && !isFragmentDestory()
                && null != this.adapter
                && CollectionUtils.isNotEmpty(this.adapter.getData())
                && bingeWatchMap.size() > 0) {
            if (isNewDramaTab()) {
                // The new-drama tab checks every row; the featured tab checks only row 0.
                CollectionUtils.forAllDo(this.adapter.getData(), this::restoreBingeWatchItem);
            } else if (isFeaturedTab()) {
                ListItem item = this.adapter.getData().get(0);
                if (item.getItemType() == 0 || item.getItemType() == -2) {
                    restoreBingeWatch((DramaItem) item, 0);
                }
            }
        }
        // The player follows the tab's visibility whatever the data state is.
        if (videoView != null) {
            if (isVisibleToUser) {
                videoView.resume();
            } else {
                videoView.pause();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull @NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Overwrites what the superclass stored under this key with null, so the bundle carries no
        // fragment state under it.
        outState.putParcelable("android:support:fragments", null);
    }

    //region 以下为新剧上线的页面交互
    public synchronized void startPlayback(boolean delay) {

        // Does nothing on grid tabs (no player) or while the list is empty.
        if (null == videoView || !CollectionUtils.isNotEmpty(adapter.getData())) {
            return;
        }

        // A delayed call acts only when nothing is playing; a non-delayed call always re-checks
        // the visible rows.
        if ((delay && playingPosition < 0) || !delay) {
            LinearLayoutManager manager = (LinearLayoutManager) this.recyclerView.getLayoutManager();
            int first = manager.findFirstVisibleItemPosition();
            if (first < 0) {
                return;
            }
            int last = manager.findLastVisibleItemPosition();

            boolean shouldFindFrameLayout = true;
            // If the current item is still on screen, it keeps playing when its container is fully
            // visible and holds a child; a partly clipped container is released so a new one can
            // be picked.
            if (playingPosition >= first && playingPosition <= last && this.videoContainer != null) {
                if (isVideoFullyVisible()) {
                    if (videoContainer.getChildCount() > 0) shouldFindFrameLayout = false;
                } else {
                    releaseVideoView();
                }
            }
            if (shouldFindFrameLayout) {

                // Scans visible rows top-down and plays in the first fully visible container whose
                // drama has a cached URL at index 0; rows without a URL are skipped, so the next
                // row can win.
                for (int index = first; index <= last; index++) {
                    BaseViewHolder holder = (BaseViewHolder) this.recyclerView.findViewHolderForLayoutPosition(index);
                    videoContainer = holder == null ? null : holder.findView(R.id.fl_video_container);
                    if (this.videoContainer != null && isVideoFullyVisible()) {
                        // Guards against visible positions past the data, so the cast below only
                        // reaches data rows.
                        if (index < adapter.getData().size()) {
                            DramaItem dramaItem = (DramaItem) adapter.getData().get(index);
                            if (playingPosition != index) {
                                // 更换
                                String url = DramaManager.getInstance().getCachedUrl(dramaItem.compilationsId, 0);
                                if (!TextUtils.isEmpty(url)) {
                                    playingPosition = index;
                                    videoContainer.addView(videoView);
                                    videoView.setSource(url);
                                    if (visible) {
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
    }

    /**
     * Skips loading once the fragment is destroyed.
     */
    private void resetAndLoad() {
        if (isFragmentDestory()) {
            return;
        }
        loadPage(1);
    }

    private void onLoadMore(RefreshLayout layout) {
        // Asks for the page after the last one that loaded successfully; a failed load leaves
        // pageNumber unchanged, so the next load-more retries the same page.
        loadPage(pageNumber + 1);
    }

    private void setupVideoView() {
        videoView = new MyVideoView(getActivity());
        // Automatic destruction on detach is turned off because the view is removed from and added
        // to different containers; onDestroy destroys it explicitly.
        videoView.setAutoDestroyOnDetachedFromWindow(false);
        videoView.setSupportHandPause(true);
        videoView.init();
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        //用户正在触摸点击拖动
                        break;
                    // When scrolling stops, a full re-check picks a container even if something is
                    // already playing.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        //拉动停止后恢复动态播放
                        startPlayback(false);
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        //调用fling()方法，列表在滚动的时候调用
                    default:
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // While scrolling, an item that has left the visible range is released first, so
                // the delayed call below can then pick a new one.
                updateVisibleRange();

                // 回到动态
                startPlayback(true);

            }
        });

        /// 注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Resets playingPosition before detaching, so the next delayed startPlayback is allowed to
     * act.
     */
    private void releaseVideoView() {
        playingPosition = -1;
        if (videoView != null) {
            videoView.release();
        }
        if (this.videoContainer != null) {
            this.videoContainer.removeView(videoView);
            videoContainer = null;
        }
    }

    private void updateVisibleRange() {
        LinearLayoutManager manager = (LinearLayoutManager) this.recyclerView.getLayoutManager();
        int first = manager.findFirstVisibleItemPosition();
        int last = manager.findLastVisibleItemPosition();
        this.firstVisiblePosition = first;
        this.lastVisiblePosition = last;

        // Releases only when something is playing and its position has fallen outside the
        // first-to-last visible range.
        if (playingPosition != -1 && this.videoContainer != null) {
            if (playingPosition < firstVisiblePosition
                    || playingPosition > lastVisiblePosition) {
                releaseVideoView();
            }
        }
    }

    /**
     * getLocalVisibleRect reports the unclipped part of the container; for a 200px-high container
     * with its top 30px off screen, rect.top is 30, so the result is false. Callers must make sure
     * videoContainer is not null.
     */
    private boolean isVideoFullyVisible() {
        Rect rect = new Rect();
        this.videoContainer.getLocalVisibleRect(rect);
        String.format("top: %d, bottom: %d, height: %d, diff:%d", rect.top, rect.bottom, this.videoContainer.getHeight(), rect.bottom - rect.top);
        return rect.top == 0 && rect.bottom == this.videoContainer.getHeight();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayerEvent(StringDecoder event) {
        // Any player event refreshes the visible range, then starts playback only if none is
        // running.
        if (null == event || videoView == null) {
            return;
        }
        // 更新一下，当前可见范围
        updateVisibleRange();

        // 检测到要动态播放的时候，如果没有动态视频播放，则尝试播放一次
        if (playingPosition < 0) {
            // 立即回到动态
            startPlayback(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBingeWatchEvent(FollowEvent event) {
        if (isFragmentDestory()) {
            return;
        }
        // 刚开始只管在 新剧上线 和 精选 生产bingeWatchMap
        if (null != event && (isNewDramaTab() || isFeaturedTab())) {
            // Events are kept only when the source matches this tab and an id is present.
            if (sourceType.match(event.source) && !TextUtils.isEmpty(event.compilationsId)) {
                // 只要记下有过追剧就可以了
                if (bingeWatchMap.containsKey(event.compilationsId)) {
                    bingeWatchMap.remove(event.compilationsId);
                } else {
                    bingeWatchMap.put(event.compilationsId, event.bingeWatch);
                }
            }
        }
    }

    /**
     * Types 0 and -2 are drama rows; the -1 empty placeholder is skipped.
     */
    private void restoreBingeWatchItem(int index, ListItem item) {

        if (item.getItemType() == 0 || item.getItemType() == -2) {
            restoreBingeWatch((DramaItem) item, index);
        }

    }

    private void restoreBingeWatch(DramaItem item, int index) {
        String compilationsId = item.compilationsId;
        // Writes the recorded state into the item, redraws that row, and drops the entry so it is
        // applied once.
        if (bingeWatchMap.containsKey(compilationsId)) {
            // 数据更新
            item.isBingeWatch = bingeWatchMap.get(compilationsId);
            adapter.notifyItemChanged(index);
            bingeWatchMap.remove(compilationsId);
        }
    }
    //endregion

    //region 抽象方法和对子类有用的方法
    public abstract boolean isNewDramaTab();

    public abstract boolean isFeaturedTab();

    public abstract RequestBuilder createRequest(int pageNumber);

    /**
     * The request comes from the subclass; pageNumber is stored only after a successful response.
     */
    public void loadPage(final int pageNumber) {
        RequestBuilder requestBuilder = createRequest(pageNumber);
        requestBuilder.send(new ApiProvider.ApiCallback<AdListConfig>() {
            @Override
            public Class<AdListConfig> getClazz() {
                return AdListConfig.class;
            }

            @Override
            public void onSuccess(AdListConfig result) {
                if (isFragmentDestory()) {
                    return;
                }
                // Runs only if the fragment is still alive, so a late response does not touch
                // released views.
                HomeTabFragment.this.pageNumber = pageNumber;
                if (null != result && CollectionUtils.isNotEmpty(result.itemList)) {
                    if (isNewDramaTab()) {
                        // On the new-drama tab every item becomes type -2, and if a player exists
                        // its video source is fetched so playback can start once a URL arrives.
                        for (DramaItem item : result.itemList) {
                            item.setItemType(-2);
                            if (videoView != null) {
                                DramaManager.getInstance().loadPage(item.compilationsId, 0, url -> onSourceLoaded(url));
                            }
                        }
                    }
                    // Page 1 replaces the list; later pages append to it.
                    if (pageNumber == 1) {
                        adapter.setList(result.itemList);
                    } else {
                        adapter.addData(result.itemList);
                    }
                } else if (pageNumber == 1) {
                    // 如果第一页空白，则显示一个空数据占位项
                    adapter.setList(CollectionUtils.newArrayList(new ListItem[]{() -> -1}));
                }

                // The second argument is true when the page is null, empty or shorter than
                // pageSize; for example, 7 items against a pageSize of 12 gives true.
                refreshLayout.finishLoading(true, result == null || CollectionUtils.isEmpty(result.itemList) || result.itemList.size() < pageSize);
            }

            private void onSourceLoaded(String url) {
                // An empty URL starts nothing; otherwise a delayed attempt acts only if no item is
                // playing yet.
                if (!TextUtils.isEmpty(url)) {
                    startPlayback(true);
                }
            }

            @Override
            public void onFailure(int code, String message, JSONObject response) {
                if (isFragmentDestory()) {
                    return;
                }
                // Ends the load-more spinner with failure and without marking the end of the data.
                refreshLayout.finishLoading(false, false);
            }
        });
    }

    /**
     * Static accessors let code holding a fragment reference, such as the guide-screen callback,
     * reach private state.
     */
    public static void reloadFirstPage(HomeTabFragment fragment) {
        fragment.resetAndLoad();
    }

    /**
     * Returns the live map rather than a copy, so clearing it drops pending changes.
     */
    public static HashMap getBingeWatchMap(HomeTabFragment fragment) {
        return fragment.bingeWatchMap;
    }

    public static SmartRefreshView getRefreshLayout(HomeTabFragment fragment) {
        return fragment.refreshLayout;
    }

    public static void refreshVisibleRangeOf(HomeTabFragment fragment) {
        fragment.updateVisibleRange();
    }
    //endregion

}
