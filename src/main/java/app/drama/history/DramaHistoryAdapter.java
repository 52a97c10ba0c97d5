/*
 * Binds DramaBlockInfo history records to grid tiles showing cover, title, episode progress and
 * total episode count. The adapter keeps its own list, filled by setItems. Each tile's click hands
 * its record and the adapter's source string to DramaManager.playDrama. Tile layout defaults to
 * activity_drama_history_2_item and can be replaced through the int constructor.
 */
package app.drama.history;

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

import app.drama.DramaManager;

import annotation.NonNullAnnotation;

import entity.DramaBlockInfo;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaHistoryAdapter extends RecyclerView.Adapter<DramaHistoryAdapter.DramaHistoryHolder> {

    /**
     * Null until the first setItems call, and getItemCount reports 0 until then.
     */
    private List<DramaBlockInfo> items;

    private @LayoutRes int layoutId = R.layout.activity_drama_history_2_item;

    private String source;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Copies the given entries into the adapter's own list instead of keeping the caller's, so
     * later edits to that list are not shown; null or empty input clears every tile, and
     * notifyDataSetChanged redraws all rows.
     */
    public void setItems(List<DramaBlockInfo> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.clear();
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public DramaHistoryHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(layoutId, parent, false);
        return new DramaHistoryHolder(view);
    }

    /**
     * source stays null until setSource is called, and in that case null is what playDrama
     * receives.
     */
    private void openHistory(DramaBlockInfo block) {
        DramaManager.getInstance().playDrama(block, source);
    }



    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation DramaHistoryHolder holder, int position) {
        // Skips binding when position is past the end of the list, leaving whatever the holder
        // showed before.
        if (items.size() <= position) return;

        DramaBlockInfo block = items.get(position);
        QfqImageUtil.load(DramaHistoryHolder.getCoverView(holder), block.getCoverImgUrl());
        // The stored episode number is shown one higher: a stored 0 is displayed as episode 1, and
        // a stored 4 as episode 5.
        DramaHistoryHolder.getDescView(holder).setText(String.format("观看到第%d集", block.getWatchEpisodeNum() + 1));
        DramaHistoryHolder.getTitleView(holder).setText(block.getTitle());
        DramaHistoryHolder.getInfoView(holder).setText(String.format("%d全集", block.getTotalOfEpisodes()));
        // The lambda captures this position's block, so a recycled holder gets the click for its
        // new record on the next bind.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openHistory(block));
    }

    /**
     * Looks up its four views once at construction so each bind reuses them, and the static
     * getters expose them to the adapter.
     */
    public static class DramaHistoryHolder extends RecyclerView.ViewHolder {

        // 标题
        private TextView titleView;
        // 详细信息
        private TextView infoView;
        // 描述
        private TextView descView;
        // 封面
        private ImageView coverView;

        public DramaHistoryHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            descView = itemView.findViewById(R.id.tv_drama_desc);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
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

        public static ImageView getCoverView(DramaHistoryHolder holder) {
            return holder.coverView;
        }
    }

    public void setSource(String source) {
        this.source = source;
    }

    public DramaHistoryAdapter() {}

    public DramaHistoryAdapter(int layoutId) {
        this.layoutId = layoutId;
    }
}
