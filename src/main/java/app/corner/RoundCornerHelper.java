/*
 * Clips a view's drawing to a rounded rectangle whose four corners can differ, and can also give
 * the view a rounded outline. The constructor reads the radii from layout attributes.
 * onSizeChanged records the size that clipRoundPath uses to build and apply the clip path.
 * applyOutline and enableClipToOutline instead clip through the view outline, using only the
 * uniform radius.
 */
package app.corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.common.ScreenUtils;

import com.zenvovia.hikando.R;

public class RoundCornerHelper implements CornerRadiusSetter {
    public View targetView;
    public float width;
    public float height;

    public RoundCornerHelper(View targetView, Context context, AttributeSet attrs) {
        this.targetView = targetView;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view);
        // Field initializers run before this body, so defaultRadius is already 4 here. The uniform
        // radius falls back to 4 dp converted to pixels, while the per-corner lookups fall back to
        // the raw value 4.
        baseRadius = typedArray.getDimension(R.styleable.pub_round_view_pubRadius,
                ScreenUtils.dpToPx(context, defaultRadius));
        topLeftRadius = typedArray.getDimension(R.styleable.pub_round_view_pubTopLeftRadius, defaultRadius);
        topRightRadius = typedArray.getDimension(R.styleable.pub_round_view_pubTopRightRadius, defaultRadius);
        bottomLeftRadius = typedArray.getDimension(R.styleable.pub_round_view_pubBottomLeftRadius, defaultRadius);
        bottomRightRadius = typedArray.getDimension(R.styleable.pub_round_view_pubBottomRightRadius, defaultRadius);
        typedArray.recycle();

        // 未单独设置的角使用统一的圆角半径
        if (defaultRadius == topLeftRadius)
            topLeftRadius = baseRadius;
        if (defaultRadius == topRightRadius)
            topRightRadius = baseRadius;
        if (defaultRadius == bottomLeftRadius)
            bottomLeftRadius = baseRadius;
        if (defaultRadius == bottomRightRadius)
            bottomRightRadius = baseRadius;
    }

    // 上左、上右、下左、下右
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;
    private float baseRadius;
    public float defaultRadius = 4;

    @Override
    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    public void clipRoundPath(Canvas canvas) {
        // Each side must fit the larger corner at either end. For example, top-left 10,
        // bottom-left 6, top-right 8 and bottom-right 12 need a width of 10 + 12 = 22.
        float requiredWidth = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        float requiredHeight = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);

        // 宽高需足以容纳两侧的圆角
        if (width >= requiredWidth && height >= requiredHeight) {
            Path clippingPath = new Path();
            clippingPath.moveTo(topLeftRadius, 0); // 从左上角的圆角起始点开始

            // 绘制顶边和右上角的圆角
            clippingPath.lineTo(width - topRightRadius, 0);
            // Each quadTo uses the corner point as its control point, which gives a curve close to
            // a quarter arc.
            clippingPath.quadTo(width, 0, width, topRightRadius);

            // 绘制右边和右下角的圆角
            clippingPath.lineTo(width, height - bottomRightRadius);
            clippingPath.quadTo(width, height, width - bottomRightRadius, height);

            // 绘制底边和左下角的圆角
            clippingPath.lineTo(bottomLeftRadius, height);
            clippingPath.quadTo(0, height, 0, height - bottomLeftRadius);

            // 绘制左边和左上角的圆角
            clippingPath.lineTo(0, topLeftRadius);
            clippingPath.quadTo(0, 0, topLeftRadius, 0);
            canvas.clipPath(clippingPath);
        }
    }

    public void applyOutline(Canvas canvas) {
        targetView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Queried whenever the view needs its outline, so it reads the current size. All
                // corners use baseRadius, ignoring per-corner values and later setCornerRadius
                // calls.
                outline.setRoundRect(0, 0, targetView.getWidth(), targetView.getHeight(), baseRadius);
            }
        });
    }

    public void enableClipToOutline(Canvas canvas) {
        // The view is clipped to whatever outline provider is installed on it, such as the one set
        // by applyOutline.
        targetView.setClipToOutline(true);
    }

    public void onSizeChanged(boolean b, int l, int t, int r, int b1, float width, float height) {
        // Only the last two arguments are kept; clipRoundPath uses them as the extent of the path.
        this.width = width;
        this.height = height;
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // The new values take effect at the next clipRoundPath call; nothing here redraws the
        // view.
        topLeftRadius = topLeft;
        topRightRadius = topRight;
        bottomLeftRadius = bottomLeft;
        bottomRightRadius = bottomRight;
    }
}
