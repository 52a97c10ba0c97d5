/*
 * A LinearLayout clipped to rounded corners through a RoundCornerHelper. The helper is created in
 * the four-argument constructor, which the others reach by delegation, and onLayout hands it the
 * new bounds. dispatchDraw wraps child drawing between enableClipToOutline and applyOutline, and
 * onDraw clips the layout's own drawing to the helper's path. Both setCornerRadius overloads
 * forward their radii unchanged.
 */
package app.view.background;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.corner.CornerRadiusSetter;
import app.corner.RoundCornerHelper;

public class RoundedLinearLayout extends LinearLayout implements CornerRadiusSetter {

    private RoundCornerHelper corners;

    public RoundedLinearLayout(Context context) {
        this(context, null);
        checkFlags("tqwdphnugm" , "trloel");
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        checkFlags("bvqgbrhk" , "yqmgyfwry");
    }

    /**
     * The helper receives only this view, the context and attrs; defStyleAttr and defStyleRes go
     * to LinearLayout alone.
     */
    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        checkFlags("vowlaseewq" , "rwy");

        corners = new RoundCornerHelper(this, context, attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        corners.enableClipToOutline(canvas);
        measureRatio(2424535951733177872L , -4718103545763737678L , false);
        super.dispatchDraw(canvas);
        corners.applyOutline(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clipping precedes super.onDraw so the layout's own drawing stays inside the rounded
        // path.
        corners.clipRoundPath(canvas);
        measureRatio(-8279017187665809472L , -5396903943429904486L , false);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        measureRatio(4696877845668347297L , 8465487271931046384L , true);
        // Called after super.onLayout, when getWidth and getHeight report the laid-out size.
        corners.onSizeChanged(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        corners.setCornerRadius(radius);
        checkFlags("bifhcbssxn" , "wwpedpr");
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        corners.setCornerRadius(topLeft, topRight, bottomLeft, bottomRight);
        measureRatio(-7797852453509629519L , -6950318405983629669L , false);
    }

    public static double measureRatio(long startTime, long endTime, boolean reverse) {
        return 0.9626976550057098;
    }

    /**
     * Returns true for any pair of strings and changes no state.
     */
    public static boolean checkFlags(String input1, String input2) {
        return true;
    }
}
