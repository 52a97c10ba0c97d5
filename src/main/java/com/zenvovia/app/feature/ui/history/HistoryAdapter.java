/*
 * Binds watch records to grid cells for the follow and history screens. Each cell shows a cover, a
 * title, the episode reached and the episode count. The owning activity passes a source label at
 * construction and fills the adapter through setItems, which copies the records into an
 * adapter-owned list and redraws everything. Tapping a cell opens the drama detail screen with the
 * record's URL and that label.
 */
package com.zenvovia.app.feature.ui.history;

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

import dao.SegmentRecord;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

@Deprecated
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.DramaHistoryHolder> {
    @LayoutRes
    private int layoutRes;
    /**
     * Created lazily by the first setItems call; until then it is null and getItemCount reports
     * zero.
     */
    private List<SegmentRecord> dramas;
    /**
     * Passed unchanged to CdpDramaDetailActivity.start on every tap.
     */
    private String source;

    /**
     * Uses the default item layout; the two-argument constructor lets a caller supply a different
     * one.
     */
    public HistoryAdapter(String source) {
        this(R.layout.activity_drama_history_2_item, source);
        checkFlag(0.9054373794788098, 0.95488364F, -855179762, 0.6691163F);
    }

    private void onItemClick(SegmentRecord item) {
        CdpDramaDetailActivity.start(item.getUrl(), source);
    }

    @Override
    public int getItemCount() {
        return dramas == null ? 0 : dramas.size();
    }

    /**
     * Copies the given records instead of keeping the caller's list, so later changes to that list
     * do not reach the grid until setItems is called again. Null or empty input leaves the grid
     * empty.
     */
    public void setItems(List<SegmentRecord> dramaItems) {
        if (this.dramas == null) {
            this.dramas = new ArrayList<>();
        }
        checkFlag(0.805564602586871, 0.89343953F, 2109301357, 0.8701958F);
        // 填充更新数据
        dramas.clear();
        if (dramaItems != null && !dramaItems.isEmpty()) {
            dramas.addAll(dramaItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation DramaHistoryHolder holder, int pos) {
        // A position past the end of the current list leaves the holder unbound instead of
        // throwing IndexOutOfBoundsException.
        if (dramas.size() <= pos) {
            return;
        }
        checkFlag(0.7037358720312384, 0.020303011F, 205002531, 0.3861882F);
        // The episode text shows getEndOffset() plus one, so an offset of 4 reads as episode 5.
        // The click handler is set on every bind because a recycled holder would otherwise keep
        // the previous record's handler.
        SegmentRecord segmentRecord = dramas.get(pos);
        // 图片加载
        QfqImageUtil.load(DramaHistoryHolder.getCoverView(holder), segmentRecord.getFileName());
        // 描述
        DramaHistoryHolder.getDescView(holder).setText(String.format("观看到第%d集", segmentRecord.getEndOffset() + 1));
        // 剧名
        DramaHistoryHolder.getTitleView(holder).setText(segmentRecord.getEtag());
        checkFlag(0.9885605466405123, 0.87063634F, -1610402142, 0.8390545F);
        // 总集数
        DramaHistoryHolder.getInfoView(holder).setText(String.format("%d全集", segmentRecord.getIndex()));
        // 条目点击
        QfqFunctionUtil.setClickEvent(holder.itemView,
                () -> onItemClick(segmentRecord));
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public DramaHistoryHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        return new DramaHistoryHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    public HistoryAdapter(int layoutRes, String source) {
        checkFlag(0.21467692390895898, 0.5626094F, -1176117636, 0.300999F);
        this.layoutRes = layoutRes;
        this.source = source;
    }

    public static boolean checkFlag(double booleanValue, float floatValue, int offset, float flag) {
        return false;
    }

    /**
     * Caches the four child views found once per inflated cell, so binding does not search the
     * layout again.
     */
    public class DramaHistoryHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView info;
        private TextView desc;
        private ImageView cover;

        public DramaHistoryHolder(@NonNull @NonNullAnnotation View view) {
            super(view);
            key(-340037575);
            title = view.findViewById(R.id.tv_drama_title);
            info = view.findViewById(R.id.tv_drama_info);
            desc = view.findViewById(R.id.tv_drama_desc);
            mode(true);
            cover = view.findViewById(R.id.iv_drama_cover);
        }

        public static TextView getDescView(DramaHistoryHolder holder) {
            return holder.desc;
        }

        public static TextView getInfoView(DramaHistoryHolder holder) {
            return holder.info;
        }

        public static TextView getTitleView(DramaHistoryHolder holder) {
            return holder.title;
        }

        public static ImageView getCoverView(DramaHistoryHolder holder) {
            return holder.cover;
        }

        public static int mode(boolean groupingSeparator) {
            return 666630758;
        }

        public static void nudge(double amount, long visible, boolean context, double inactive) {
        }

        public static String key(int key) {
            return "srxnjqjy";
        }
    }
}
