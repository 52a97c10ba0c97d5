// Stand-in for the maker's video player library: a vertical pager of videos, one page per item;
// settling on a page starts its player and reports EVT_PLAY_BEGIN to the host.
package plib.core.video_player.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import player.PlayerEventListener;
import player.VideoPlayer;

public class ListPlayerView extends FrameLayout {

    public interface PagerListener {
        void onPageSelected(RecyclerView.ViewHolder holder, int currentPosition, int lastPosition);
    }

    private final RecyclerView recyclerView;
    private final VideoPlayer player = new VideoPlayer();
    private final List<String> items = new ArrayList<>();
    private PlayerEventListener eventListener;
    private PagerListener pagerListener;
    private boolean scrollPreviousEnable = true;
    private boolean supportHandPause;
    private int current = -1;

    public ListPlayerView(Context context) {
        this(context, null);
    }

    public ListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = ((LinearLayoutManager) view.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    if (position >= 0 && (scrollPreviousEnable || position > current)) {
                        select(position);
                    }
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setScrollPreviousEnable(boolean enable) {
        this.scrollPreviousEnable = enable;
    }

    public void setSupportHandPause(boolean support) {
        this.supportHandPause = support;
    }

    public void bindAdapter(RecyclerView.Adapter<?> adapter, PlayerEventListener listener) {
        this.eventListener = listener;
        recyclerView.setAdapter(adapter);
    }

    public void setPagerListener(PagerListener listener) {
        this.pagerListener = listener;
    }

    /** The sources of the pages, in order. */
    public void setItems(List<String> sources) {
        items.clear();
        if (sources != null) {
            items.addAll(sources);
        }
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /** Moves to a page (0-based) and plays it. */
    public void setCurrent(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        recyclerView.scrollToPosition(position);
        select(position);
    }

    public int getCurrent() {
        return current;
    }

    private void select(int position) {
        int last = current;
        current = position;
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (last != position && pagerListener != null) {
            pagerListener.onPageSelected(holder, position, last);
        }
        player.setSource(items.get(position));
        player.start();
        if (eventListener != null) {
            eventListener.onPlayerEvent(holder, player, VideoPlayer.EVT_PLAY_BEGIN, new Bundle());
        }
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void pause() {
        player.pause();
    }

    public void resume() {
        if (current >= 0) {
            player.start();
        }
    }

    public void stop() {
        player.stop();
    }

    public void release() {
        player.stop();
        player.setSource(null);
    }
}
