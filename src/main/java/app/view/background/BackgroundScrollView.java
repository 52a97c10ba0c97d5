/*
 * A NestedScrollView whose background is a drawable produced by a RoundGradientHelper from the
 * view's attributes. The one- and two-argument constructors delegate to the three-argument one,
 * which calls NestedScrollView directly, installs the helper's drawable and uses a software layer
 * when a dashed stroke is reported. Each onDraw updates the helper's gradient radius after the
 * scroll view has drawn. The static methods return fixed values or do nothing.
 */
package app.view.background;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import annotation.NonNullAnnotation;
import annotation.NullableAnnotation;

import app.view.drawing.RoundGradientHelper;

/**
 * 可配置背景的ScrollView
 */
public class BackgroundScrollView extends NestedScrollView {
    /**
     * Holds the helper created in the three-argument constructor; read again on every draw.
     */
    private RoundGradientHelper background;

    public BackgroundScrollView(@NonNull @NonNullAnnotation Context context) {
        this(context, null);
        sessionTime();
    }

    public BackgroundScrollView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This chain stops at three arguments, so unlike the layouts in this package no defStyleRes is
     * passed on.
     */
    public BackgroundScrollView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        encodeKey("crieyqehc", -461513347, "epsouyos", false);
        background = new RoundGradientHelper(context, attrs, defStyleAttr);
        setBackground(background.getDrawable());
        // A software layer renders the view without hardware acceleration whenever the stroke is
        // dashed.
        if (background.hasDashedStroke()) {
            sessionTime();
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static long sessionTime(){
        return 5915021922294417128L;
    }

    public static void logEvent(double timeStamp, boolean flag, String key, double threshold) {

    }

    public static long encodeKey(String key, int id, String value, boolean flag) {
        return -4907030302468918979L;
    }

    public static boolean shouldShow(boolean input, double alpha, double beta, String tag) {
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        encodeKey("itofsf", -1025939477, "egvdaboq", false);
        // The null check covers drawing that happens before the helper has been assigned.
        if (background != null) {
            background.updateGradientRadius();
        }
    }

}
