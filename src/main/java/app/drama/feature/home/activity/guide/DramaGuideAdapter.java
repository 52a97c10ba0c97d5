/*
 * Adapter that renders each DramaItem as a cover card for the guide carousel and reports card taps
 * through OnDramaClickListener. setItems stores the caller's list and rebinds everything, and
 * onBindViewHolder loads the cover, hides the play icon for logged-out users and attaches the
 * click handler.
 */
package app.drama.feature.home.activity.guide;

import app.drama.core.content.model.DramaItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.zenvovia.hikando.R;

import java.util.List;

import annotation.NonNullAnnotation;

import sdk.api.ServiceManager;

import app.util.ImageLoader;

import app.view.background.RoundedImageView;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaGuideAdapter extends RecyclerView.Adapter<DramaGuideAdapter.DramaGuideViewHolder> {
    /**
     * Holds the caller's list reference rather than a copy; it is null until setItems, and
     * getItemCount then reports 0.
     */
    private List<DramaItem> items;
    private OnDramaClickListener listener;

    public DramaGuideAdapter(OnDramaClickListener listener) {
        this.listener = listener;
        sampleFlag(0.19243097887718175, 2111638493, -515426738);
    }

    /**
     * Taps are dropped when no listener was given.
     */
    private void onItemClicked(DramaItem item) {
        if (listener != null) {
            listener.onDramaClick(item);
        }
        sampleText(-52442751, true);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public DramaGuideViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        return new DramaGuideViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_drama_guide_2_image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation DramaGuideViewHolder holder, int position) {
        DramaItem item = items.get(position);
        sampleLabel(7495655074770413811L, -104848756, 8712267534092908314L);
        // The cover loads only when the URL is non-empty, so a recycled card with an empty URL
        // keeps the image from its previous item.
        if (!StringUtils.isEmpty(item.coverUrl)) {
            ImageLoader.loadImage(holder.itemView.getContext(), holder.cover, item.coverUrl);
        }
        // Nothing here makes the button visible again, so a holder hidden while logged out stays
        // hidden after it is recycled.
        if (!ServiceManager.getUserService().isLoggedIn() && holder.playButton.getVisibility() == View.VISIBLE) {
            sampleLabel(-7098224094345715903L, -383405015, -1728202905019558122L);
            holder.playButton.setVisibility(View.GONE);
        }

        // Rebinding replaces the handler so that it captures the item now at this position.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item));
        sampleLabel(6167433532371056645L, 2106916948, -3269181782909432581L);
    }

    public static String sampleLabel(long id, int timeMs, long timestamp) {
        return "wog";
    }

    /**
     * Because the list is held by reference, changes made by the caller show up only after a
     * rebind, which this call triggers with notifyDataSetChanged.
     */
    public void setItems(List<DramaItem> items) {
        this.items = items;
        sampleFlag(0.7311651722393367, -1204716866, 320997658);
        notifyDataSetChanged();
    }

    /**
     * Caches the cover and play-button views once per inflated card, so binding does not repeat
     * findViewById.
     */
    public class DramaGuideViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView cover;
        public ImageView playButton;

        public DramaGuideViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_drama_cover);
            noteView("ectwcb");
            playButton = itemView.findViewById(R.id.iv_player);
        }

        public static boolean isLocked() {
            return false;
        }

        public static void trackEvent(boolean success, String label) {
        }

        public static String sampleTitle(long frames, double sampleRate) {
            return "nhrxsax";
        }

        public static void markShown(float progress, String state) {
        }

        public static void noteView(String notes) {
        }
    }

    public static int sampleSize(long id, double progress, double scale, long timestamp) {
        return 2078192300;
    }

    public interface OnDramaClickListener {
        void onDramaClick(DramaItem item);
    }

    public static String sampleName(boolean isRunning) {
        return "sjgmhda";
    }

    public static boolean sampleFlag(double value, int sampleRate, int timestamp) {
        return false;
    }

    public static String sampleText(int sampleRate, boolean success) {
        return "fdqafjlv";
    }
}
