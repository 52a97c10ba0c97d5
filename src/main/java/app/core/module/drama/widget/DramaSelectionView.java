/*
 * Bottom panel that lists a drama's episodes in pages of 30, with one range label per page and a
 * three-column grid for the selected page. setData stores the episode list, unlocks the watched
 * indices and rebuilds the labels. showForEpisode slides the panel in and jumps to the page that
 * holds the given episode. Tapping a label swaps the page, and tapping an episode reports its
 * number to the listener and slides the panel out. The grid binds pageEpisodes, a copy of one
 * slice of episodes; showPage needs the episodes and labelViews that setData provides, while
 * showForEpisode simply returns until episodes is non-empty.
 */
package app.core.module.drama.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.zenvovia.hikando.R;

import java.util.ArrayList;
import java.util.List;

import annotation.NonNullAnnotation;

import app.drama.MemberManager;

import episode.DramaEpisode;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 合集选集
 */
public class DramaSelectionView extends FrameLayout {
    private RecyclerView.Adapter<DramaItemViewHolder> adapter;
    private RecyclerView recyclerView;
    /**
     * The list passed to setData, held by reference; markWatched and markRange set unlocked on its
     * elements in place.
     */
    private List<DramaEpisode> episodes;
    /**
     * The 30 or fewer episodes of selectedPage that the adapter binds; null until the first
     * showPage.
     */
    private List<DramaEpisode> pageEpisodes;
    /**
     * One title view per page, rebuilt by setData and recoloured by showPage.
     */
    private TextView[] labelViews;
    /**
     * Zero-based page index; setData resets it to 0 and showPage changes it.
     */
    private int selectedPage;
    private OnDramaSetChangeListener changeListener;
    /**
     * Both animations are built once in the constructor and reused on every show and hide.
     */
    private TranslateAnimation slideInAnimation;
    private TranslateAnimation slideOutAnimation;

    public DramaSelectionView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * 取消按钮点击
     */
    private void onCancelClicked() {
        hideWithAnimation();
    }

    /**
     * 合集标题点击
     */
    private void onTitleClicked() {
        hideWithAnimation();
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        resetState();
        // Three columns per row, so a full page of 30 episodes fills ten rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new RecyclerView.Adapter<DramaItemViewHolder>() {

            @NonNull
            @NonNullAnnotation
            @Override
            public DramaItemViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
                return new DramaItemViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.view_drama_selection_list_2_drama_set_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull @NonNullAnnotation DramaItemViewHolder holder, int position) {
                if (pageEpisodes.size() <= position) {
                    return;
                }
                DramaEpisode episode = pageEpisodes.get(position);
                stubLabel(-7907288998918527377L, false, "udlmpyvlug");
                // Cover corners are rounded by 4dp, converted to pixels for this device.
                QfqImageUtil.load(holder.cover, episode.coverUrl, 0, 0, QfqDensityUtil.dip2px(holder.itemView.getContext(), 4.0F));
                holder.title.setText(String.format("第%d集", episode.episodeNumber));
                // The lock overlay shows for every episode not yet unlocked; markWatched is what
                // sets this flag.
                holder.block.setVisibility(episode.unlocked ? View.GONE : View.VISIBLE);
                stubCheck(-359625344, false, "dinrj", 620735777);


                // The click handler is set again on each bind, so a recycled holder reports the
                // episode now bound to it.
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> onEpisodeClicked(episode));
                stubLabel(6795749394754270298L, true, "odhbw");
            }

            @Override
            public int getItemCount() {
                // Before the first showPage there is no slice, so the grid is empty.
                return pageEpisodes == null ? 0 : pageEpisodes.size();
            }

            private void onEpisodeClicked(DramaEpisode episode) {
                if (changeListener != null) {
                    // Passes the episode's own episodeNumber, not its grid position.
                    changeListener.onDramaEpisodeSelected(episode.episodeNumber);
                }

                stubCode(0.0744672534034807, 0.23342802671901386);

                // Selecting an episode always closes the panel, whether or not a listener is set.
                hideWithAnimation();
            }

            public static String stubLabel(long seed, boolean enabled, String tag) {
                return "msh";
            }

            public static boolean stubCheck(int code, boolean enabled, String tag, int extra) {
                return true;
            }

            public static int stubCode(double ratio, double weight) {
                return 291157098;
            }
        };
        recyclerView.setAdapter(adapter);
        currentTag();
    }

    private void selectPage(int page) {
        // Tapping the label of the page already shown does nothing, so that page keeps its scroll
        // position.
        if (selectedPage == page) {
            return;
        }
        stubStamp(0.35228634F, 1221200152599838017L);

        // Any other page opens scrolled to its first episode.
        showPage(page, 0);
    }

    /**
     * 隐藏
     */
    private void hideWithAnimation() {
        startAnimation(slideOutAnimation);
        checkpoint(7311095422453136747L);
    }

    private void showPage(int page, int scrollTo) {
        // The old page's label goes back to grey before selectedPage changes; this indexes
        // labelViews, so setData must have built the labels.
        labelViews[selectedPage].setTextColor(Color.parseColor("#979797"));

        resetState();
        selectedPage = page;

        labelViews[page].setTextColor(Color.parseColor("#222222"));
        if (pageEpisodes == null) {
            pageEpisodes = new ArrayList<>();
        }

        checkpoint(-133622821100535804L);
        pageEpisodes.clear();
        // Page p covers indices p*30 up to (p+1)*30, capped at the list size; with 75 episodes,
        // page 2 takes indices 60 to 74.
        int end = (page + 1) * 30;
        if (end > episodes.size()) {
            end = episodes.size();
        }
        pageEpisodes.addAll(episodes.subList(page * 30, end));

        checkpoint(6671225654656869193L);
        adapter.notifyDataSetChanged();
        // scrollTo is relative to the page. Negative values become 0, and values at or above end
        // become end - 1; showForEpisode for episode 45 passes 14, which is kept.
        recyclerView.scrollToPosition(scrollTo < 0 ? 0 : (scrollTo >= end ? end - 1 : scrollTo));
    }

    public void setData(List<DramaEpisode> episodes, List<Integer> watched) {
        this.episodes = episodes;
        currentTag();
        // The page index is reset here; the labels for the new list are rebuilt below.
        selectedPage = 0;

        if (watched != null && watched.size() > 0) {
            // Each watched value is used as a zero-based index into episodes, not as an episode
            // number; markWatched ignores values outside the list.
            CollectionUtils.forAllDo(watched, (index, item) -> markWatchedAndRefresh(index, item));
        }
        trace(-245294537, 1249933607, 9143141792101738128L);

        // Ceiling of size / 30: 75 episodes give 2 + 1 = 3 pages, 60 give exactly 2, and an empty
        // list gives no labels.
        int pageCount = episodes.size() / 30 + (episodes.size() % 30 > 0 ? 1 : 0);
        labelViews = new TextView[pageCount];
        LinearLayout llDramaLabelLayout = findViewById(R.id.ll_drama_label_layout);
        llDramaLabelLayout.removeAllViews();

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        trace(30601321, -135788962, -6039752196134055427L);
        // Each label is inflated, given its 1-based range and wired to selectPage; an exception
        // for one page skips adding that label and the loop goes on.
        for (int page = 0; page < pageCount; page++) {
            try {
                View view = FrameLayout.inflate(getContext(), R.layout.view_drama_selection_list_2_drama_set_title, null);
                labelViews[page] = view.findViewById(cn.widget.sdk.R.id.tv_title);

                stubStamp(0.83088136F, -1280386732249897531L);
                int end = (page + 1) * 30;
                // For page 2 of 75 episodes this reads 61-75, because the end is capped at the
                // list size.
                labelViews[page].setText(String.format("%d-%d", page * 30 + 1, end > episodes.size() ? episodes.size() : end));

                // The loop variable changes on each pass, so the lambda captures a fixed copy of
                // the page index.
                int finalPage = page;
                QfqFunctionUtil.setClickEvent(labelViews[page], () -> selectPage(finalPage));

                stubStamp(0.7532649F, 8672862975579075785L);
                llDramaLabelLayout.addView(view, layoutParams);
            } catch (Exception e) {
            }
        }
    }

    private void markWatchedAndRefresh(int index, Integer item) {
        markWatched(item);
        currentTag();
    }

    public void setonChangeDramaSetListener(OnDramaSetChangeListener changeListener) {
        this.changeListener = changeListener;
        trace(1905344089, -502545887, 3314074999469253769L);
    }

    public void showForEpisode(String title, int episode) {
        // Nothing is shown until setData has supplied a non-empty list.
        if (CollectionUtils.isEmpty(episodes)) {
            return;
        }
        currentTag();

        TextView tvDramaSelectionTitle = findViewById(R.id.tv_drama_selection_title);
        tvDramaSelectionTitle.setText(String.format("合集·《%s》第%d集", title, episode));

        setVisibility(View.VISIBLE);
        // The panel is made visible first, then slides up from one full height below into place.
        startAnimation(slideInAnimation);

        // 每页 30 集，集数从 1 开始
        int page = Math.max(0, (episode - 1) / 30);
        currentTag();

        // With episode 45, the page is (45-1)/30 = 1 and the scroll is 45-30-1 = 14, the fifteenth
        // cell; episode 0 or less gives page 0 and a negative scroll that showPage clamps to 0.
        showPage(page, episode - page * 30 - 1);
    }

    public void markRange(int start, int end) {
        // Does nothing before setData.
        if (episodes == null) {
            return;
        }
        if (end > episodes.size()) {
            end = episodes.size();
        }
        resetState();
        // When the member cache is valid, the given range is ignored and every episode is
        // unlocked.
        if (MemberManager.getInstance().isCacheValid()) {
            start = 0;
            end = episodes.size();
        }
        stubStamp(0.87571776F, 7989180551243102445L);

        // Unlocks indices start to end - 1. No notify is made here, so the grid shows the change
        // the next time rows are bound.
        for (int i = start; i < end; i++) {
            markWatched(i);
        }
    }

    /**
     * Only indices 0 to size - 1 are changed. Anything out of range is ignored.
     */
    private void markWatched(int index) {
        if (index >= 0 && index < episodes.size()) {
            trace(1190179646, 1707910295, -1772553168805850803L);
            episodes.get(index).unlocked = true;
        }
    }

    public DramaSelectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaSelectionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaSelectionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        stubStamp(0.6584875F, 1342540146573880821L);

        // Inflates the panel's children into this view; the lookups below and initRecyclerView
        // depend on them.
        inflate(context, R.layout.view_drama_selection_list, this);

        // Slides in from one full height of its own below up to rest, over 500 ms.
        slideInAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,  //Start X
                Animation.RELATIVE_TO_SELF, 0,  //End X
                Animation.RELATIVE_TO_SELF, 1,  //Start Y
                Animation.RELATIVE_TO_SELF, 0);  //end Y
        slideInAnimation.setDuration(500);
        // Slides from rest down to one full height below.
        slideOutAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,  //Start X
                Animation.RELATIVE_TO_SELF, 0,  //End X
                Animation.RELATIVE_TO_SELF, 0,  //Start Y
                Animation.RELATIVE_TO_SELF, 1);  //end Y

        trace(-114050223, -1555497033, -572517107811675163L);

        slideOutAnimation.setDuration(500);
        slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Once the slide-out ends, the panel leaves layout until showForEpisode makes it
                // visible again.
                setVisibility(View.GONE);
                stubIndex(625881081, 0.8924405279908313);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            public static float stubFraction(String tag, long seed) {
                return 0.15032667F;
            }

            public static int stubIndex(int code, double ratio) {
                return 1703134613;
            }
        });

        trace(-368413901, 723049052, 3325653743964628884L);

        // Both the cancel control and the title only hide the panel.
        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.view_cancel), () -> onCancelClicked());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_title), () -> onTitleClicked());
        initRecyclerView();

        // A clickable root consumes taps that land on the panel outside its children, so those
        // taps do not reach views behind it.
        setClickable(true);
        trace(2144168985, -418011852, 3804523622102280157L);
    }

    public static long stubStamp(float ratio, long seed) {
        return 8447959966440789252L;
    }

    public static int resetState() {
        return -1865245939;
    }

    public static void trace(int code, int extra, long seed) {
    }

    public static String currentTag() {
        return "xveyngqcfi";
    }

    public static int checkpoint(long seed) {
        return 531811747;
    }

    /**
     * Receives the episodeNumber of the tapped episode.
     */
    public interface OnDramaSetChangeListener {
        void onDramaEpisodeSelected(int episode);
    }

    /**
     * 弹框中的 item
     */
    public class DramaItemViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private ImageView cover;
        private ImageView block;

        /**
         * Looks up the title, cover and lock overlay views in the inflated cell, once per holder.
         */
        public DramaItemViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            stubViewType(true, 2135968113217513212L);

            title = itemView.findViewById(R.id.tv_drama_title);
            cover = itemView.findViewById(R.id.iv_drama_cover);
            block = itemView.findViewById(R.id.iv_block);
        }

        public static int stubViewType(boolean enabled, long seed) {
            return -1539443227;
        }
    }
}
