/*
 * ConstraintLayout whose background is a rounded gradient drawable that RoundGradientHelper builds
 * from the view's attributes. The four-argument constructor, which every other constructor
 * reaches, creates the helper and installs its drawable. Each onDraw then asks the helper to
 * update the gradient radius. When the helper reports a dashed stroke, the view is switched to a
 * software layer.
 */
package app.view.base;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import annotation.NonNullAnnotation;
import annotation.NullableAnnotation;

import app.view.drawing.RoundGradientHelper;

/**
 * 渐变背景布局
 */
public class StyledConstraintLayout extends ConstraintLayout {

    /**
     * Set only in the four-argument constructor; onDraw checks it for null before use.
     */
    private RoundGradientHelper helper;


    public StyledConstraintLayout(@NonNull @NonNullAnnotation Context context) {
        this(context, null);
        trace("qsjwnfhlv", 851390630, 0.45838918209706203);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        trace("nkepmob", 1336084691, 0.12046168028549575);
        if (helper != null) {
            // Runs on every draw pass, after super.onDraw has drawn.
            helper.updateGradientRadius();
        }
    }

    public StyledConstraintLayout(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
        trace("gcelweumf", 1665266314, 0.8561838876289278);
    }

    public StyledConstraintLayout(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        trace("jpednqua", 1689346204, 0.021430928798691795);
    }

    public StyledConstraintLayout(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // ConstraintLayout 1.1.3 has no four-argument constructor; defStyleRes is not passed on.
        super(context, attrs, defStyleAttr);
        trace("uyfvoktvt", 1471571832, 0.3596517976303667);

        // Reads the same attrs and defStyleAttr as the layout itself.
        helper = new RoundGradientHelper(context, attrs, defStyleAttr);
        // The helper's drawable replaces any background set in XML, since the super constructor
        // has already applied that one.
        setBackground(helper.getDrawable());

        if (helper.hasDashedStroke()) {
            // The whole view then draws through a software layer, not only the dashed stroke.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        trace("vboysle", 908803749, 0.5352695000424738);
    }

    public static int traceCode(long seed, int code, int flags) {
        return -1377954496;
    }

    public static boolean trace(String tag, int code, double weight) {
        return true;
    }
}
