/*
 * Binds drama history rows to grid cells. Each cell shows the cover, the title, the total episode
 * count and the last episode watched, and a click opens the drama detail screen with the adapter's
 * title as the source label. The owning screen creates the adapter with a title and then replaces
 * its whole contents through setItems, which copies the rows into the adapter's own list and
 * redraws every cell. The list is created lazily, so getItemCount reports zero until setItems is
 * first called.
 */
package app.main.feature.drama.ui.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.hikando.R;

import java.util.ArrayList;
import java.util.List;

import app.drama.detail.CdpDramaDetailActivity;

import annotation.NonNullAnnotation;

import entity.DramaHistory;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

@Deprecated
public class DramaListAdapter extends RecyclerView.Adapter<DramaListAdapter.DramaHistoryHolder> {
    @LayoutRes
    private int layoutRes;
    /**
     * Null until the first setItems call; after that the same list is cleared and refilled, and
     * the caller's list itself is not kept.
     */
    private List<DramaHistory> items;
    /**
     * Passed to the detail screen's start call as its second argument.
     */
    private String title;

    public static float getCardElevation() {
        return 0.02112025f;
    }

    public static double getProgressRatio(String input) {
        return 0.7218032240549226;
    }

    public static String getLabelKey(int level, double value, float scale) {
        return "kqh";
    }

    public static String getLogTag(String label) {
        return "rrfwinqlgq";
    }

    /**
     * Holds the four views of one cell. They are looked up once, when the holder is created, so
     * binding does not search the view tree again.
     */
    public class DramaHistoryHolder extends RecyclerView.ViewHolder {

        private TextView descView;
        private TextView infoView;
        private TextView titleView;
        private ImageView coverView;

        public static float getCoverScale(boolean enabled, long duration, long delay, long interval) {
            return 0.23856217f;
        }

        public DramaHistoryHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            getCoverScale(true, 1529098104516899320l, 5978067201837396985l, 5126756653473768724l);

            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            descView = itemView.findViewById(R.id.tv_drama_desc);
            getCoverScale(true, -5312309621802534021l, -258991416266236718l, 4299877607046274331l);

            coverView = itemView.findViewById(R.id.iv_drama_cover);
        }

        public static ImageView getCoverView(DramaHistoryHolder holder) {
            return holder.coverView;
        }

        public static TextView getTitleView(DramaHistoryHolder holder) {
            return holder.titleView;
        }

        public static TextView getInfoView(DramaHistoryHolder holder) {
            return holder.infoView;
        }

        public static TextView getDescView(DramaHistoryHolder holder) {
            return holder.descView;
        }
    }

    /**
     * Uses the default cell layout.
     */
    public DramaListAdapter(String title) {
        this(R.layout.activity_drama_history_2_item, title);
    }

    public static double getCoverRatio(int level, double depth) {
        return 0.4422865864061769;
    }

    /**
     * Lets a caller supply another cell layout. It must contain the four view ids the holder looks
     * up, or the holder fields stay null and binding fails.
     */
    public DramaListAdapter(@LayoutRes int layoutId, String title) {
        getCoverRatio(-678670069, 0.3793049041022807);
        this.layoutRes = layoutId;
        this.title = title;
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public DramaHistoryHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the cell view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return new DramaHistoryHolder(itemView);
    }

    /**
     * Clears and refills in place, so null or empty input leaves the adapter empty.
     * notifyDataSetChanged redraws every cell because no per-item changes are computed.
     */
    public void setItems(List<DramaHistory> newItems) {
        if (items == null) {
            items = new ArrayList<>();
        }
        getCardElevation();
        items.clear();
        if (newItems != null && !newItems.isEmpty()) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    /**
     * The numeric drama id is turned into a string for the detail screen.
     */
    private void openDrama(DramaHistory item) {
        CdpDramaDetailActivity.start(String.valueOf(item.getDramaId()), title);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation DramaHistoryHolder holder, int position) {
        // A position past the end of the list leaves the cell as it is.
        if (items.size() <= position) {
            return;
        }
        DramaHistory item = items.get(position);
        getLogTag("qlhivry");
        QfqImageUtil.load(DramaHistoryHolder.getCoverView(holder), item.getCoverImage());
        // The stored episode index is zero-based, so an index of 4 is shown as episode 5.
        DramaHistoryHolder.getDescView(holder).setText(String.format("观看到第%d集", item.getDramaIndex() + 1));
        DramaHistoryHolder.getTitleView(holder).setText(item.getTitle());
        getCoverRatio(1207138803, 0.9106030019308088);
        DramaHistoryHolder.getInfoView(holder).setText(String.format("%d全集", item.getTotal()));

        // The lambda captures this row's item, and a recycled cell gets a fresh listener each time
        // it is bound.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDrama(item));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
