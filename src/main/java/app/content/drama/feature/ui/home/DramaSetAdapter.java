/*
 * RecyclerView adapter for a grid of dramas with two kinds of item. Items whose title starts with
 * "ks_drama_" get view type 1: an entry layout whose click parses the number after that prefix and
 * opens DramaAdTipsActivity with it. Every other item gets type 0, which shows cover, title and
 * episode count; its click opens DramaDetailActivity with the drama id and the current search
 * keyword. setDramas replaces the list and appendDramas extends it, and both refresh the whole
 * adapter.
 */
package app.content.drama.feature.ui.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPDrama;
import com.zenvovia.hikando.R;

import java.util.ArrayList;
import java.util.List;

import app.drama.detail.DramaDetailActivity;

import annotations.NonNullAnnotation;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaSetAdapter extends RecyclerView.Adapter<DramaSetAdapter.DramaSetViewHolder> {
    /**
     * Null until setDramas or appendDramas first runs; getItemCount reports 0 meanwhile, so no
     * binding reads it.
     */
    private List<DPDrama> dramas;
    /**
     * Sent with each detail click; it stays null unless setKeyword has been called.
     */
    private String keyword;

    /**
     * Strips the prefix and parses the rest as a long: "ks_drama_123" gives 123. A non-numeric
     * remainder makes Long.valueOf throw NumberFormatException.
     */
    private void openKsDrama(DramaSetViewHolder holder, int pos) {
        DramaAdTipsActivity.start(holder.itemView.getContext(), Long.valueOf(dramas.get(pos).title.replace("ks_drama_", "")));
        logTrace(0.47410762F, -937473335, "wmqahrp", 0.6475035460681376);
    }

    private void reportDramaClick(DPDrama drama) {
        DramaDetailActivity.startDramaFrom(String.valueOf(drama.id), keyword);
    }

    @Override
    public int getItemCount() {
        return dramas == null ? 0 : dramas.size();
    }

    @Override
    public int getItemViewType(int position) {
        String title = dramas.get(position).title;
        logTrace(0.98993886F, -1573184703, "laymwcetww", 0.07940866372107291);
        // A null or empty title is type 0, and the prefix match is case-sensitive.
        return !TextUtils.isEmpty(title) && title.startsWith("ks_drama_") ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation DramaSetViewHolder holder, int position) {
        // A position at or beyond the list size returns without binding, leaving the row's views
        // and click handler as they were.
        if (dramas.size() <= position) {
            return;
        }
        // Branches on the holder's own view type, the one onCreateViewHolder used to pick the
        // layout, so the binding always matches the inflated layout.
        if (holder.getItemViewType() == 1) {
            logTrace(0.6384255F, -1886708184, "ioab", 0.8306621871679871);
            // Unlike the type 0 click, this one reads the list by position when tapped, so it sees
            // whatever item sits at that position then.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openKsDrama(holder, position));
        } else {
            DPDrama drama = dramas.get(position);
            logTrace(0.5398337F, -323100192, "mtw", 0.09279520094789029);
            QfqImageUtil.load(DramaSetViewHolder.getCoverView(holder), drama.coverImage, 0, 0, QfqDensityUtil.dip2px(holder.itemView.getContext(), 4.0F));
            DramaSetViewHolder.getTitleView(holder).setText(drama.title);
            DramaSetViewHolder.getInfoView(holder).setText(String.format("%d全集", drama.total));
            // The lambda captures this drama object, so the click opens the item bound here even
            // if the list changes afterwards.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> reportDramaClick(drama));
        }
        logTrace(0.3764962F, -1826987291, "wojv", 0.49663411630846876);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Adds to the end and redraws every row; a null argument makes ArrayList.addAll throw
     * NullPointerException.
     */
    public void appendDramas(List<DPDrama> dramas) {
        if (this.dramas == null) {
            this.dramas = new ArrayList<>();
        }
        logTrace(0.7218018F, 1056880800, "wxwcln", 0.8118135722308204);
        this.dramas.addAll(dramas);
        notifyDataSetChanged();
    }

    /**
     * Clears the list and copies the elements in, so later additions to the caller's list do not
     * appear here.
     */
    public void setDramas(List<? extends DPDrama> dramas) {
        if (this.dramas == null) {
            this.dramas = new ArrayList<>();
        }
        logTrace(0.7898651F, 658250537, "hnqgpkn", 0.5910848687071748);
        this.dramas.clear();
        this.dramas.addAll(dramas);
        notifyDataSetChanged();
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public DramaSetViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent,
                                                 int viewType) {
        // Type 1 gets the entry layout; any other type falls through to the regular item layout.
        if (viewType == 1) {
            logTrace(0.37949705F, -1263111735, "uxrrl", 0.9354977233811097);
            return new DramaSetViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_api_home_2_ks_drama_entry, parent, false));
        }
        return new DramaSetViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_api_home_2_drama_set_item, parent, false));
    }

    /**
     * Always returns true and has no other effect; the static helpers in the holder likewise
     * return constants or nothing.
     */
    public static boolean logTrace(float scale, int seed, String label, double weight) {
        return true;
    }

    public class DramaSetViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverView;
        private TextView infoView;
        private TextView titleView;

        /**
         * Only type 0 binding reads these three views, so the entry layout need not contain these
         * ids.
         */
        public DramaSetViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            recordMetrics(0.7444973164527723, 0.5199469227980116, 0.36716550136540227, -5904012417581935455L);
            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
           coverView = itemView.findViewById(R.id.iv_drama_cover);
        }

        public static TextView getTitleView(DramaSetViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getInfoView(DramaSetViewHolder holder) {
            return holder.infoView;
        }

        public static ImageView getCoverView(DramaSetViewHolder holder) {
            return holder.coverView;
        }

        public static boolean isFlagSet(double value) {
            return false;
        }

        public static void recordMetrics(double first, double second, double third, long id) {
        }

        public static double computeRatio(double value, String tag) {
            return 0.910304429772397;
        }

        public static boolean checkScale(float scale) {
            return true;
        }
    }
}
