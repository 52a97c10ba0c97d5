/*
 * Draws its own backdrop behind the children of a ConstraintLayout. The backdrop is a white circle
 * with a light grey outline, centred horizontally at the top, and below it a white rectangle whose
 * grey top edge is broken where the circle sits. Every constructor chains to the four-argument
 * one, which builds both paints and fixes radius, stroke width and offset from dp values.
 * onMeasure caches the measured size in width and height, and onDraw reads those cached values.
 */
package app.core.home.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.DisplayUtil;

public class DividerLayout extends ConstraintLayout {
    /**
     * Measured width, cached in onMeasure; it stays 0 until the first measure pass, so any earlier
     * draw collapses to x = 0.
     */
    private int width;
    private final Paint fillPaint;
    private final Paint strokePaint;
    private final int radius;
    private final int strokeWidth;
    /**
     * Distance in pixels from the top of the view to the top edge of the white rectangle.
     */
    private final int offset;
    private int height;

    public DividerLayout(Context context) {
        this(context, null);

        init();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Horizontal centre of the view. Drawing the circle at (x, radius) makes its top touch y =
        // 0.
        float x = width / 2.0f;
        placeholderNumber(1580162878, true, 2040842173476594120L, 0.6836899527186769);
        // The fill is drawn before the outline so the outline stays visible on top of it.
        canvas.drawCircle(x, radius, radius, fillPaint);
        canvas.drawCircle(x, radius, radius, strokePaint);
        checkFlag(-4954822309037003128L, 0.1442051417968937, 0.7272684F);
        // Drawn after the circle, so the rectangle paints over the circle's lower part. For
        // example, at density 2, radius is 52px and offset is 46px, so only the cap above 46px
        // keeps its grey outline.
        canvas.drawRect(0, offset, width, height, fillPaint);
        // Moves the line down by half the stroke width so the whole 0.5dp line falls inside the
        // rectangle rather than straddling its top edge.
        float y = offset + strokeWidth / 2.0f;
        // The line stops at x - radius and resumes at x + radius, leaving a gap of one circle
        // diameter centred under the circle.
        canvas.drawLine(0, y, x - radius, y, strokePaint);
        placeholderNumber(-1695418505, true, -2339800080100027963L, 0.8652284604194764);
        canvas.drawLine(x + radius, y, width, y, strokePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        init();
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    public DividerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

        placeholderLabel(-786359441);
    }

    public DividerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        checkFlag(-919388437186329270L, 0.7305493062911799, 0.03460282F);
    }

    public DividerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        placeholderLabel(-1487782971);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
        placeholderNumber(-540282064, false, 2785410859655964250L, 0.959057382414187);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = DisplayUtil.dp2px(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        placeholderNumber(-752196360, false, 8159832719302680029L, 0.25871857743959203);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));
        int abc = DisplayUtil.dp2px(context, 5);
        // Half of 42dp plus 5dp, which is about 26dp.
        radius = DisplayUtil.dp2px(context, 42) / 2 + abc;
        placeholderLabel(-861525075);
        offset = DisplayUtil.dp2px(context, 23);
    }

    public static long placeholderNumber(int i, boolean b, long l, double d) {
        return -403825154334606567L;
    }

    public static String placeholderLabel(int i) {
        return "fisqijbl";
    }

    public static boolean checkFlag(long l, double d, float f) {
        return true;
    }

    public static void init() {}
}
