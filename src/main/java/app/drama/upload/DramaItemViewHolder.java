/*
 * Caches a list row's three text views, found once at construction, so binding code can fill them
 * without searching the row again.
 */
package app.drama.upload;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.hikando.R;

import annotation.NonNullAnnotation;

public class DramaItemViewHolder extends RecyclerView.ViewHolder {

    public TextView idText;
    public TextView titleText;
    public TextView totalText;

    /**
     * The row layout must contain all three ids, or the matching field is null.
     */
    public DramaItemViewHolder(@NonNull @NonNullAnnotation View itemView) {
        super(itemView);
        idText = itemView.findViewById(R.id.tv_drama_id);
        titleText = itemView.findViewById(R.id.tv_drama_title);
        totalText = itemView.findViewById(R.id.tv_drama_total);
    }
}
