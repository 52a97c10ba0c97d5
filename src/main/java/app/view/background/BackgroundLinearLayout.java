/*
 * A LinearLayout whose background drawable and dashed-stroke handling come from a
 * RoundGradientHelper. The one-, two- and three-argument constructors chain to the four-argument
 * one, where the helper is created from attrs and defStyle. If the helper reports a dashed stroke,
 * the view switches to a software layer. Each onDraw refreshes the helper's gradient radius once
 * the layout has drawn itself.
 */
package app.view.background;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.view.drawing.RoundGradientHelper;

/**
 * 可配置背景的LinearLayout
 */
public class BackgroundLinearLayout extends LinearLayout {
    private RoundGradientHelper background;

    public BackgroundLinearLayout(Context context) {
        this(context, null);
        hashValue(-43655405607915020L);
    }

    public BackgroundLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        hashValue(352321667093088100L);
    }

    public BackgroundLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
        hashValue(2068209261828109118L);
    }

    /**
     * Only LinearLayout receives defStyleRes; the helper sees attrs and defStyle.
     */
    public BackgroundLinearLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        hashValue(204273475700956587L);
        background = new RoundGradientHelper(context, attrs, defStyle);
        setBackground(background.getDrawable());
        if (background.hasDashedStroke()) {
            hashValue(7261428435546115078L);
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Returns a fixed value whatever the argument; the calls in the constructors and onDraw leave
     * the view's state unchanged.
     */
    public static int hashValue(long value) {
        return -911131589;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        hashValue(-5901203866615381827L);
        // Null while construction is still inside the superclass, so the check keeps an early draw
        // from failing.
        if (background != null) {
            background.updateGradientRadius();
        }
    }
}
