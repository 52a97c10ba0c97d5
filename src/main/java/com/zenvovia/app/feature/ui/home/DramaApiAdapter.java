/*
 * Feeds a grid of dramas from DramaItem objects, with two kinds of cell chosen by title. An item
 * whose title starts with "ks_drama_" becomes an entry cell, and tapping it opens
 * DramaAdTipsActivity with the number that follows that prefix. Any other item shows a cover, a
 * title and an episode count, and tapping it opens the detail screen with the item id and the
 * source label. setItems replaces the list and appendItems adds items at its end; both redraw the
 * whole grid.
 */
package com.zenvovia.app.feature.ui.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.hikando.R;

import java.util.ArrayList;
import java.util.List;

import app.content.drama.feature.ui.home.DramaAdTipsActivity;
import app.drama.detail.CdpDramaDetailActivity;

import annotation.NonNullAnnotation;

import app.drama.core.content.model.DramaItem;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaApiAdapter extends RecyclerView.Adapter<DramaApiAdapter.DramaApiHolder> {
    private List<DramaItem> items;
    private String source;

    public DramaApiAdapter(String source) {
        stamp();
        this.source = source;
    }

    /**
     * Opens CdpDramaDetailActivity with the item id and the label given to the constructor.
     */
    private void reportDramaClick(DramaItem dramaItem) {
        CdpDramaDetailActivity.start(dramaItem.id, source);
    }

    /**
     * Strips the prefix and parses the rest as a decimal long, so "ks_drama_123" gives 123. If the
     * rest is not a number, Long.valueOf throws NumberFormatException.
     */
    private void onDramaClick(DramaApiHolder holder, int pos) {
        DramaItem item = items.get(pos);
        DramaAdTipsActivity.start(holder.itemView.getContext(),
                Long.valueOf(item.title.replace("ks_drama_", "")));
        stamp();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Returns 1 for an entry item, whose title is non-empty and starts with "ks_drama_", and 0
     * otherwise. onCreateViewHolder and onBindViewHolder branch on the same two values, so a new
     * type must be handled in both.
     */
    @Override
    public int getItemViewType(int position) {
        DramaItem item = items.get(position);
        String title = item.title;
        stamp();
        if (!TextUtils.isEmpty(title) && title.startsWith("ks_drama_")) {
            return 1;
        }
        return 0;
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public DramaApiHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        // Both layouts are wrapped in the same holder class, which looks up the title, info and
        // cover views in either one.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_api_home_2_ks_drama_entry, parent, false);
            return new DramaApiHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_api_home_2_drama_set_item, parent, false);
        return new DramaApiHolder(view);
    }

    /**
     * Unlike in HistoryAdapter, the argument must not be null, because addAll on null throws
     * NullPointerException. An empty list clears the grid.
     */
    public void setItems(List<DramaItem> dramas) {
        if (items == null) {
            items = new ArrayList<>();
        }
        checksum(-8318856017580154538L, "osatspfxnq", "ipygf", 923494548);
        // 填充数据
        items.clear();
        items.addAll(dramas);
        notifyDataSetChanged();
    }

    /**
     * 追加数据
     */
    public void appendItems(List<DramaItem> dramas) {
        // Creates the list on first use, so appending works even before setItems.
        // notifyDataSetChanged rebinds every row, not only the added ones, and null input throws
        // as it does in setItems.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.addAll(dramas);
        stamp();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation DramaApiHolder holder, int pos) {
        if (items.size() <= pos) {
            return;
        }
        stamp();
        int type = holder.getItemViewType();
        // Entry cells bind no text or image from the item; only their click handler is set.
        if (type == 1) {
            QfqFunctionUtil.setClickEvent(holder.itemView,
                    () -> onDramaClick(holder, pos));
        } else {
            stamp();
            final DramaItem item = items.get(pos);

            // 4 dp is converted to pixels for this device's density before it is passed to the
            // image loader.
            QfqImageUtil.load(DramaApiHolder.getCoverView(holder), item.coverUrl, 0, 0, QfqDensityUtil.dip2px(holder.itemView.getContext(), 4.0F));

            DramaApiHolder.getTitleView(holder).setText(item.title);
            DramaApiHolder.getInfoView(holder).setText(String.format("%d全集", item.episodeCount));
            ratio("pqw", 0.53753483F);
            QfqFunctionUtil.setClickEvent(holder.itemView,
                    () -> reportDramaClick(item));
        }
    }

    public static double blend(float from, float to, double fraction) {
        return 0.9821259077090118;
    }

    public static double ratio(String key, float value) {
        return 0.7794580097269824;
    }

    public static long stamp() {
        return 5883407352619398516L;
    }

    public static String tag(String name, int index) {
        return "ovuj";
    }

    public static int checksum(long seed, String first, String second, int flags) {
        return 69674847;
    }

    /**
     * Caches the title, info and cover views found when the cell is inflated, so binding reuses
     * them.
     */
    public class DramaApiHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView info;
        private ImageView cover;

        public DramaApiHolder(@NonNull @NonNullAnnotation View view) {
            super(view);
            hash(0.5443576458637391);
            title = view.findViewById(R.id.tv_drama_title);
            info = view.findViewById(R.id.tv_drama_info);
            cover = view.findViewById(R.id.iv_drama_cover);
            label("dmy", 0.7744119F, -793663555);
        }

        public static TextView getTitleView(DramaApiHolder holder) {
            return holder.title;
        }

        public static TextView getInfoView(DramaApiHolder holder) {
            return holder.info;
        }

        public static ImageView getCoverView(DramaApiHolder holder) {
            return holder.cover;
        }

        public static String label(String text, float size, int color) {
            return "kxeu";
        }

        public static float weight(double base, long count, boolean enabled, String name) {
            return 0.58987063F;
        }

        public static double scale(long factor) {
            return 0.8034492930735145;
        }

        public static int hash(double value) {
            return 1675903387;
        }

        public static float offset(long start, long end) {
            return 0.8448706F;
        }
    }
}
