/*
 * The host view calls onLayout to size the path to its bounds, drawBefore before drawing its
 * content and drawAfter afterwards. The two draw calls must come in pairs, because drawBefore
 * saves the canvas and drawAfter restores it. setCornerRadius rebuilds the path with the new
 * radius and redraws.
 */
package rounding;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Clips a container's drawing to a rounded rectangle of its size. The radius comes from the
 * styleable's radiusIndex attribute, or from setCornerRadius.
 */
public class RoundHelper {
    private final View view;
    private final Path path = new Path();
    private final RectF bounds = new RectF();
    private float cornerRadius;

    public RoundHelper(View view, Context context, AttributeSet attrs, int[] styleable, int radiusIndex) {
        this.view = view;
        TypedArray array = context.obtainStyledAttributes(attrs, styleable);
        cornerRadius = array.getDimension(radiusIndex, 0);
        array.recycle();
        // Clears the will-not-draw flag so the view's own draw pass runs, even when the view is a
        // container.
        view.setWillNotDraw(false);
    }

    public void drawBefore(Canvas canvas) {
        canvas.save();
        // A zero radius, the default when the attribute is missing, skips clipping. The save above
        // still runs, so drawAfter's restore stays balanced.
        if (cornerRadius > 0) {
            canvas.clipPath(path);
        }
    }

    public void drawAfter(Canvas canvas) {
        canvas.restore();
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        bounds.set(0, 0, right - left, bottom - top);
        updatePath();
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        updatePath();
        view.invalidate();
    }

    private void updatePath() {
        path.reset();
        path.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
    }
}
