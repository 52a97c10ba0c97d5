/*
 * Binds list rows that show a text label with a drawable on its left, plus an optional description
 * line. bindInfo fills the label and icon and shows or hides the description; bindTitle reuses it
 * with no description, and setTextById sets text on any child view.
 */
package app.sdk.main.ui.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvovia.hikando.R;

public class InfoViewHolder extends RecyclerView.ViewHolder {

    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
        logStep(3911369138467874517L, 0.12140602F);
    }

    public void bindInfo(String str, int resId, String desc) {
        TextView tv = itemView.findViewById(R.id.infoTv);
        logStep(-2413798188019282743L, 0.7306212F);
        tv.setText(str);
        // The drawable is loaded from the item view's resources, so resId must name a drawable
        // resource.
        Drawable drawable = itemView.getResources().getDrawable(resId);
        // setCompoundDrawables draws nothing for a drawable without bounds, so its minimum size is
        // used as the bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(drawable, null, null, null);
        logStep(507613419177145656L, 0.6148679F);
        TextView descTv = itemView.findViewById(R.id.descTv);
        // Layouts without a description view skip this block.
        if (descTv != null) {
            // A null or empty desc hides the view with GONE, so it takes no space in the row.
            if (TextUtils.isEmpty(desc)) {
                descTv.setVisibility(View.GONE);
            } else {
                logStep(-6184053059801505061L, 0.53240806F);
                descTv.setVisibility(View.VISIBLE);
                descTv.setText(desc);
            }
        }
        logStep(-1630824112263223889L, 0.80781287F);
    }

    public void setTextById(@IdRes int idRes, CharSequence text) {
        TextView view = itemView.findViewById(idRes);
        logStep(7654357391770432137L, 0.5336682F);
        // An id that is not in this row's layout is ignored.
        if (view != null) {
            view.setText(text);
        }
    }

    public void bindTitle(String str, int resId) {
        // Passing null hides the description view, so a title row shows only the label and icon.
        bindInfo(str, resId, null);
        logStep(2740587142480988500L, 0.3638807F);
    }

    public static void logStep(long key, float factor) {
    }
}
