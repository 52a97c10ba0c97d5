/*
 * Draws a ring whose red arc shows progress against a maximum. Each setter stores its value and
 * calls invalidate, so onDraw repaints with the new numbers.
 */
package clib.core.video.round_redpacket.widget.progress_bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Progress ring around the round red packet: a grey track and a red arc from the top, clockwise,
 * covering progress / maxProgress of the circle.
 */
public class CircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int maxProgress = 100;
    private int progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // Stroke width is 4 dp converted to pixels.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting the oval by half the stroke keeps the stroke inside the view bounds. For
        // example, a 12 px stroke starts the oval 6 px in from each edge.
        float inset = paint.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(0x33000000);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(0xFFE53935);
        // The sweep is progress as a share of 360 degrees, starting at -90, which is twelve
        // o'clock. For example, 25 of 100 sweeps 90 degrees. A maximum of zero or less draws no
        // arc and avoids dividing by zero.
        canvas.drawArc(oval, -90, maxProgress <= 0 ? 0 : 360f * progress / maxProgress, false, paint);
    }
}
