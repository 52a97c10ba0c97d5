/*
 * Binds a list of DPDrama items to RecyclerView rows inflated from
 * activity_drama_guide_2_image_item, showing each cover in a rounded image and hiding the play
 * icon for logged-out users. The owner passes a click listener at construction and later hands
 * over the list through setDramas; until then the adapter reports zero rows. A tap on a row goes
 * through onItemClicked to the listener, carrying the drama bound to that row.
 */
package app.feature.drama.guide.ui.activity;

import app.util.ImageLoader;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.zenvovia.hikando.R;

import java.util.List;

import annotation.NonNullAnnotation;

import sdk.api.ServiceManager;

import app.view.background.RoundedImageView;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 自定义 短剧引导页展示
 */
public class DramaGuideAdapter extends RecyclerView.Adapter<DramaGuideAdapter.DramaGuideViewHolder> {

    /**
     * Receives the drama whose row was tapped; if the listener given at construction is null, taps
     * reach no one.
     */
    public interface OnDramaClickListener {
        void onDramaSelected(DPDrama drama);
    }

    /**
     * Null until setDramas runs; the caller's list reference is kept as is, so changes the caller
     * makes to it appear on the next rebind.
     */
    private List<DPDrama> dramas;
    private OnDramaClickListener clickListener;

    public DramaGuideAdapter(OnDramaClickListener listener) {
        super();
        logStatistic("pupxidon", 0.8234412128335564, 0.042380345736002245);
        clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return dramas == null ? 0 : dramas.size();
    }

    public void setDramas(List<DPDrama> dramas) {
        this.dramas = dramas;
        logBind(0.7837388F, false, -1776328021, "ahtmie");
        // Every row is rebound because the whole list may have changed.
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation DramaGuideViewHolder holder, int position) {
        final DPDrama drama = dramas.get(position);
        logBind(0.31651127F, false, -2047976196, "lulaxvvn");
        // A drama with an empty cover URL skips loading, so the image view keeps whatever it
        // already shows.
        if (!StringUtils.isEmpty(drama.coverImage)) {
            ImageLoader.loadImage(holder.itemView.getContext(), holder.cover, drama.coverImage);
        }
        // Logged-out users get no play icon; the visibility check means the hide runs only while
        // the icon is still visible.
        if (!ServiceManager.getUserService().isLoggedIn() && holder.playIcon.getVisibility() == View.VISIBLE) {
            logBind(0.29997593F, false, -187174125, "xvbcvvxo");
            holder.playIcon.setVisibility(View.GONE);
        }
        // The lambda captures this row's drama, so rebinding a recycled holder replaces the
        // handler with one for its new drama.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(drama));
        logStatistic("snf", 0.7798945006919148, 0.5969943312595993);
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public DramaGuideViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; passing parent
        // still gives the item its layout params.
        return new DramaGuideViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_drama_guide_2_image_item, parent, false));
    }

    private void onItemClicked(DPDrama drama) {
        if (clickListener != null) {
            clickListener.onDramaSelected(drama);
        }
        logStatistic("bvaniolhj", 0.3494942806078173, 0.35065543136816935);
    }

    public class DramaGuideViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView cover;
        public ImageView playIcon;

        public DramaGuideViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            getCoverAlpha();
            cover = itemView.findViewById(R.id.iv_drama_cover);
            playIcon = itemView.findViewById(R.id.iv_player);
        }

        public static double getCoverAlpha() {
            return 0.1933408451055526;
        }
    }

    public static double logStatistic(String event, double ts, double params) {
        return 0.47902713272231123;
    }

    public static long logBind(float ts, boolean debug, int params, String event) {
        return 6053183928823433320L;
    }

}
