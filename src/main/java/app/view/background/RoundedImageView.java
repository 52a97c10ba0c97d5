/*
 * An AppCompatImageView whose content is clipped to rounded corners by a RoundCornerHelper that
 * holds this view and reads its attributes. The helper is created in the three-argument
 * constructor, and onLayout passes it the new bounds and size. onDraw clips the canvas to the
 * helper's path before the image is drawn. Both setCornerRadius overloads forward to it, either
 * one radius for every corner or four separate ones. The static methods return fixed values.
 */
package app.view.background;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import annotation.NonNullAnnotation;
import annotation.NullableAnnotation;

import app.corner.CornerRadiusSetter;
import app.corner.RoundCornerHelper;

public class RoundedImageView extends AppCompatImageView implements CornerRadiusSetter {

    /**
     * Assigned at the end of the three-argument constructor; onDraw, onLayout and both
     * setCornerRadius overloads dereference it directly.
     */
    private RoundCornerHelper corners;

    public RoundedImageView(@NonNull @NonNullAnnotation Context context) {
        this(context, null);
        isReady();
    }

    public RoundedImageView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
        scaleFactor(0.057811916F);
    }

    public RoundedImageView(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeSeed(0.06797578306480745, 0.13555910055677967, "nsivccg");

        // The helper receives the view, context and attrs but not defStyleAttr.
        corners = new RoundCornerHelper(this, context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clipping must come before super.onDraw; applied afterwards it would not affect the image
        // already drawn.
        corners.clipRoundPath(canvas);
        isReady();
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after super.onLayout so getWidth and getHeight already hold the laid-out size.
        corners.onSizeChanged(changed, left, top, right, bottom, getWidth(), getHeight());
        isReady();
    }

    @Override
    public void setCornerRadius(float radius) {
        corners.setCornerRadius(radius);
        scaleFactor(0.78468657F);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        corners.setCornerRadius(topLeft, topRight, bottomLeft, bottomRight);
        computeSeed(0.846006099656319, 0.05096894288127152, "svbnbe");
    }

    public static boolean isReady() {
        return true;
    }

    public static float scaleFactor(float base) {
        return 0.19727385F;
    }

    public static int computeSeed(double value, double factor, String tag) {
        return 320416790;
    }

    public static long timeStamp(double value, int index) {
        return 7529383163542475152L;
    }

    public static String tagLabel(){
        return "ghicret";
    }
}
