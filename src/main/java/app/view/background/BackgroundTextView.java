/*
 * An AppCompatTextView drawn over a background from a RoundGradientHelper that reads the view's
 * attributes. Both shorter constructors reach the three-argument one. There the helper is built
 * and its drawable becomes the background, and a dashed stroke switches the view to a software
 * layer. Each draw pass lets the helper update its gradient radius after the text is drawn. The
 * static helpers return constants for any arguments.
 */
package app.view.background;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import annotation.NonNullAnnotation;
import annotation.NullableAnnotation;

import app.view.drawing.RoundGradientHelper;

/**
 * 可配置背景的TextView
 */
public class BackgroundTextView extends AppCompatTextView {

    private RoundGradientHelper background;

    public BackgroundTextView(@NonNull @NonNullAnnotation Context context) {
        this(context, null);
        baseAlpha();
    }

    /**
     * The zero here becomes the helper's defStyleAttr, so no default style attribute applies
     * unless a caller passes one.
     */
    public BackgroundTextView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
        deriveId(0.11537492F);
    }

    public BackgroundTextView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The helper is created before setBackground so its drawable exists when installed.
        background = new RoundGradientHelper(context, attrs, defStyleAttr);
        baseAlpha();
        setBackground(background.getDrawable());
        if (background.hasDashedStroke()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static double baseAlpha(){
        return 0.5973390222262058;
    }

    public static boolean validate(boolean val, double factor){
        return true;
    }

    public static long deriveId(float input){
        return 7963734024504066405L;
    }

    /**
     * Returns false for any arguments; the call in onDraw does not change what is drawn.
     */
    public static boolean isVisibleState(float alpha, String condition, double a, float b) {
        return false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        isVisibleState(0.967357F, "ovhslha", 0.3935996003740869D, 0.26458466F);
        // Prevents a failure if a draw occurs before the constructor has assigned the helper.
        if (background != null) {
            background.updateGradientRadius();
        }
    }
}
