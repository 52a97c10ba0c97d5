/*
 * Builds a small red badge TextView with white 10 sp centred text and places it in the top end
 * corner of a container view. The constructor styles the view once. setLabel changes the text and
 * returns the badge so calls can be chained. attachTo first removes the badge from any earlier
 * parent, then adds it to the target with ConstraintLayout params pinned to the parent's top and
 * end, or, for any other ViewGroup, FrameLayout params with top and end gravity.
 */
package badge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A red label in the top right corner of a tab: round (a circle) or a rounded rectangle.
 */
public class TabBadge {
    private final TextView view;

    public TabBadge(Context context, boolean round) {
        view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        view.setGravity(Gravity.CENTER);
        // Padding and corner radius are given in dp and scaled by density. At density 3, the 4 dp
        // padding becomes 12 px and the 8 dp radius becomes 24 px.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (4 * density);
        view.setPadding(padding, 0, padding, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#FF3B30"));
        if (round) {
            background.setShape(GradientDrawable.OVAL);
        } else {
            background.setCornerRadius(8 * density);
        }
        view.setBackground(background);
    }

    public TabBadge setLabel(String label) {
        view.setText(label);
        return this;
    }

    public TextView getView() {
        return view;
    }

    public void attachTo(View target) {
        // Detaching first keeps the one view from having two parents, which addView would reject
        // with an exception. A target that is not a ViewGroup leaves the badge detached.
        detach();
        if (!(target instanceof ViewGroup)) return;
        ViewGroup.LayoutParams params;
        if (target instanceof ConstraintLayout) {
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            params = lp;
        } else {
            // Any ViewGroup that is not a ConstraintLayout gets FrameLayout params whose gravity
            // puts the badge at the top end corner.
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        }
        ((ViewGroup) target).addView(view, params);
    }

    public void detach() {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
