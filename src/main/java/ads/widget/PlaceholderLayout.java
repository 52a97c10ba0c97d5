/*
 * A FrameLayout subclass that adds no layout or drawing behaviour of its own: each constructor
 * forwards its arguments to the matching FrameLayout constructor, and the static helpers return
 * fixed values.
 */
package ads.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotations.NonNullAnnotation;
import annotations.NullableAnnotation;

/**
 * 占位布局
 */
public class PlaceholderLayout extends FrameLayout {
    public PlaceholderLayout(@NonNull @NonNullAnnotation Context context) {
        super(context);
    }

    public PlaceholderLayout(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaceholderLayout(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PlaceholderLayout(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Always false, whatever the argument.
     */
    public static boolean isPlaceholderHidden(double defaultId) {
        return false;
    }

    /**
     * Returns one fixed negative constant on every call.
     */
    public static long getDefaultId() {
        return -3094525836853357603L;
    }

    /**
     * Does nothing with its arguments.
     */
    public static void onStyleApplied(int id, boolean enabled) {}

    /**
     * Returns the same float regardless of its inputs.
     */
    public static float computeScale(float x, float y, float z) {
        return 0.9803257F;
    }
}
