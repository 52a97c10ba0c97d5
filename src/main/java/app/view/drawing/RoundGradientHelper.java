/*
 * Builds one GradientDrawable from the pub_round_view styled attributes and lets callers change
 * its corners and gradient angle afterwards. The constructor reads every attribute and recycles
 * the TypedArray. It then applies shape, level use, alpha, corners, fill and stroke to the
 * drawable. The fill is a solid colour if one is given, otherwise a two- or three-stop gradient. A
 * radial radius given as a fraction is scaled by the drawable's bounds, so it stays pending until
 * updateGradientRadius is called after bounds are set. getDrawable returns the same instance that
 * all setters change.
 */
package app.view.drawing;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import app.corner.CornerRadiusSetter;

import com.zenvovia.hikando.R;

public class RoundGradientHelper implements CornerRadiusSetter {
    /**
     * These values go straight to setGradientType, so they must equal GradientDrawable's
     * LINEAR_GRADIENT, RADIAL_GRADIENT and SWEEP_GRADIENT.
     */
    public static final int TYPE_LINEAR = 0;
    public static final int TYPE_RADIAL = 1;
    public static final int TYPE_SWEEP = 2;
    /**
     * RADIUS_UNSET means mGradientRadius is already final. DP and PERCENT mean it is still a
     * factor that updateGradientRadius multiplies by the bounds.
     */
    private static final int RADIUS_UNSET = 0;
    private static final int RADIUS_DP = 1;
    private static final int RADIUS_PERCENT = 2;
    
    private final GradientDrawable mDrawable;
    /**
     * Scratch rectangle reused by updateGradientRadius for the stroke-inset bounds.
     */
    private final RectF mGradientBounds = new RectF();
    private int mShape = GradientDrawable.RECTANGLE;
    private int mGradientType = TYPE_LINEAR;
    private float mCenterX = 0.5f;
    private float mCenterY = 0.5f;
    private float mGradientRadius = 0.5f;
    private int mRadiusUnit = RADIUS_UNSET;
    /**
     * Set only by the constructor, for a radial gradient with a fractional radius. The first
     * updateGradientRadius call clears it, so the conversion runs once.
     */
    private boolean mGradientRadiusPending;
    private boolean mUseLevel = false;
    private int mAlpha = 255;
    private int mAngle;
    private ColorStateList mStartColor;
    private ColorStateList mCenterColor;
    private ColorStateList mEndColor;
    private ColorStateList mSolidColor;
    private ColorStateList mStrokeColor;
    
    private int mStrokeWidth;
    private float mDashWidth;
    private float mDashGap;
    
    private int mCornerRadius;
    private int mTopLeftRadius;
    private int mTopRightRadius;
    private int mBottomLeftRadius;
    private int mBottomRightRadius;
    
    /**
     * Last orientation chosen. It is kept when a later angle is not a multiple of 45.
     */
    private GradientDrawable.Orientation mOrientation;
    private DisplayMetrics mDisplayMetrics;
    public RoundGradientHelper(Context context, AttributeSet attrs, int defStyle) {
        mDrawable = new GradientDrawable();
        mDisplayMetrics = context.getResources().getDisplayMetrics();
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyle, 0);
        
        mCornerRadius = ta.getDimensionPixelSize(R.styleable.pub_round_view_pubRadius, 0);
        mTopLeftRadius = ta.getDimensionPixelSize(R.styleable.pub_round_view_pubTopLeftRadius, 0);
        mTopRightRadius = ta.getDimensionPixelSize(R.styleable.pub_round_view_pubTopRightRadius, 0);
        mBottomLeftRadius = ta.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomLeftRadius, 0);
        mBottomRightRadius = ta.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomRightRadius, 0);
        
        mUseLevel = ta.getBoolean(R.styleable.pub_round_view_pubUseLevel, mUseLevel);
        // The float alpha 0..1 is scaled to 0..255 and truncated, e.g. 0.5 gives 127. A missing
        // attribute gives 1.0, so 255.
        mAlpha = (int) (mAlpha * readFloatAttr(ta, R.styleable.pub_round_view_android_alpha, 1.0f));
        mShape = ta.getInt(R.styleable.pub_round_view_android_shape, mShape);
        mGradientType = ta.getInt(R.styleable.pub_round_view_android_type, mGradientType);
        mStartColor = ta.getColorStateList(R.styleable.pub_round_view_android_startColor);
        mCenterColor = ta.getColorStateList(R.styleable.pub_round_view_android_centerColor);
        mEndColor = ta.getColorStateList(R.styleable.pub_round_view_android_endColor);
        // Writes mGradientRadius and mRadiusUnit as side effects instead of returning a value.
        readGradientRadius(ta, R.styleable.pub_round_view_android_gradientRadius, mGradientRadius);
        mCenterX = readFloatAttr(ta, R.styleable.pub_round_view_android_centerX, mCenterX);
        mCenterY = readFloatAttr(ta, R.styleable.pub_round_view_android_centerY, mCenterY);
        // The angle is read as a float and truncated, so 45.9 becomes 45.
        mAngle = (int) ta.getFloat(R.styleable.pub_round_view_android_angle, 0);
        mSolidColor = ta.getColorStateList(R.styleable.pub_round_view_solidColor);
        mStrokeColor = ta.getColorStateList(R.styleable.pub_round_view_android_strokeColor);
        mStrokeWidth = ta.getDimensionPixelSize(R.styleable.pub_round_view_strokeWidth, 0);
        mDashWidth = ta.getDimension(R.styleable.pub_round_view_android_dashWidth, 0);
        mDashGap = ta.getDimension(R.styleable.pub_round_view_android_dashGap, 0);
        ta.recycle();
        
        mDrawable.setShape(mShape);
        mDrawable.setUseLevel(mUseLevel);
        mDrawable.setAlpha(mAlpha);
        
        // A uniform radius wins over per-corner radii. Per-corner radii apply only if at least one
        // is positive.
        if (mCornerRadius > 0) {
            setCornerRadius(mCornerRadius);
        } else if ((mTopLeftRadius > 0)
                || (mTopRightRadius > 0)
                || (mBottomLeftRadius > 0)
                || (mBottomRightRadius > 0)) {
            setCornerRadius(mTopLeftRadius,
                    mTopRightRadius,
                    mBottomLeftRadius,
                    mBottomRightRadius);
        }
        
        // A solid colour takes precedence. A gradient needs both start and end colours, and the
        // centre colour is optional. With neither, no fill is set here.
        if (mSolidColor != null) {
            mDrawable.setColor(mSolidColor);
        } else if (mStartColor != null && mEndColor != null) {
            setGradientAngle(mAngle);
            final boolean hasCenterColor = mCenterColor != null;
            final int[] colors = new int[hasCenterColor ? 3 : 2];
            // Only default colours are used, so the gradient ignores view state, unlike the solid
            // ColorStateList.
            colors[0] = mStartColor.getDefaultColor();
            if (hasCenterColor) {
                colors[1] = mCenterColor.getDefaultColor();
                colors[2] = mEndColor.getDefaultColor();
            } else {
                colors[1] = mEndColor.getDefaultColor();
            }
            mDrawable.setColors(colors);

            mDrawable.setGradientType(mGradientType);
            // The radius is only passed for radial gradients. A final radius is applied now, and a
            // fractional one waits for bounds.
            if (isRadialType()) {
                if (mRadiusUnit == RADIUS_UNSET) {
                    mDrawable.setGradientRadius(mGradientRadius);
                } else {
                    mGradientRadiusPending = true;
                }
            }
            mDrawable.setGradientCenter(mCenterX, mCenterY);
        }

        if (mStrokeWidth > 0) {
            mDrawable.setStroke(mStrokeWidth, mStrokeColor, mDashWidth, mDashGap);
        }

        mDrawable.setDither(true);
    }


    
    private boolean isRadialType() {
        return mGradientType == TYPE_RADIAL;
    }

    
    /**
     * A fraction is read with base 1, so "50%" gives 0.5. Other types are read as floats, and an
     * absent attribute returns defaultValue.
     */
    private float readFloatAttr(TypedArray ta, int index, float defaultValue) {
        TypedValue tv = ta.peekValue(index);
        final float value;
        if (tv != null) {
            final boolean isFraction = tv.type == TypedValue.TYPE_FRACTION;
            value = isFraction ? tv.getFraction(1.0f, 1.0f) : tv.getFloat();
        } else {
            value = defaultValue;
        }
        return value;
    }

    /**
     * A dimension becomes final pixels through the display metrics. A fraction becomes a factor,
     * with "50%p" marked PERCENT and "50%" marked DP. Any other type is read as a plain float.
     */
    private void readGradientRadius(TypedArray ta, int index, float defaultValue) {
            TypedValue tv = ta.peekValue(index);
            mGradientRadius = defaultValue;
            if (tv != null) {
                switch (tv.type) {
                    case TypedValue.TYPE_DIMENSION:
                        mGradientRadius = tv.getDimension(mDisplayMetrics);
                        mRadiusUnit = RADIUS_UNSET;
                        break;

                    case TypedValue.TYPE_FRACTION:
                        mGradientRadius = tv.getFraction(1.0f, 1.0f);
                        // The mask isolates the unit bits of the complex value, which tell a
                        // parent fraction from a plain one.
                        final int unit = tv.data & TypedValue.COMPLEX_UNIT_MASK;
                        if (unit == TypedValue.COMPLEX_UNIT_FRACTION_PARENT) {
                            mRadiusUnit = RADIUS_PERCENT;
                        } else {
                            mRadiusUnit = RADIUS_DP;
                        }
                        break;

                    default:
                        mGradientRadius = tv.getFloat();
                        mRadiusUnit = RADIUS_UNSET;
                        break;
                }
            }
        }

    @Override
    public void setCornerRadius(float radius) {
        mDrawable.setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // GradientDrawable expects x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left. This is why bottomRight comes before bottomLeft here.
        mDrawable.setCornerRadii(new float[]{
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft
        });
    }

    /**
     * Normalises the angle into 0..359 first. For example, -90 gives ((-90 % 360) + 360) % 360 =
     * 270, which is TOP_BOTTOM, and 405 gives 45, which is BL_TR.
     */
    public void setGradientAngle(int rawAngle) {
        int angle = rawAngle;
        if (angle < 0) {
            angle = ((angle % 360) + 360) % 360;
        } else {
            angle = angle % 360;
        }

        switch (angle) {
            case 0:
                mOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            case 45:
                mOrientation = GradientDrawable.Orientation.BL_TR;
                break;
            case 90:
                mOrientation = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case 135:
                mOrientation = GradientDrawable.Orientation.BR_TL;
                break;
            case 180:
                mOrientation = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case 225:
                mOrientation = GradientDrawable.Orientation.TR_BL;
                break;
            case 270:
                mOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case 315:
                mOrientation = GradientDrawable.Orientation.TL_BR;
                break;
            default:
                // other angles keep the previous orientation
                if (mOrientation == null) {
                    mOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
                }
                break;
        }
        mDrawable.setOrientation(mOrientation);
    }

    
    public GradientDrawable getDrawable() {
        return mDrawable;
    }

    
    /**
     * Checks only stroke width and dash width; the dash gap plays no part.
     */
    public boolean hasDashedStroke() {
        return mStrokeWidth > 0 && mDashWidth > 0;
    }

    /**
     * Must run after the drawable has bounds. Later calls do nothing because the pending flag is
     * cleared.
     */
    public void updateGradientRadius() {
        if (mGradientRadiusPending) {
            mGradientRadiusPending = false;
            if (isRadialType() && mRadiusUnit != RADIUS_UNSET) {
                final int radiusUnit = mRadiusUnit;
                // Resetting the unit keeps the already-scaled radius from being scaled a second
                // time.
                mRadiusUnit = RADIUS_UNSET;
                final Rect bounds = mDrawable.getBounds();
                // Shrinks each side by half the stroke width. For example, 200x100 bounds with a
                // 10 px stroke become 190x90, and a factor of 0.5 gives 0.5 * 90 = 45 px.
                final float insetFactor = mStrokeWidth > 0 ? 0.5f * mStrokeWidth : 0f;
                mGradientBounds.set(bounds.left + insetFactor,
                        bounds.top + insetFactor,
                        bounds.right - insetFactor,
                        bounds.bottom - insetFactor);
                final RectF gradientBounds = mGradientBounds;
                float radius = mGradientRadius;
                if (radiusUnit == RADIUS_DP) {
                    radius *= Math.min(gradientBounds.width(), gradientBounds.height());
                } else if (radiusUnit == RADIUS_PERCENT) {
                    radius *= Math.min(gradientBounds.width(), gradientBounds.height());
                }
                if (mUseLevel) {
                    // The drawable level runs 0..10000, so level 5000 halves the radius.
                    radius *= mDrawable.getLevel() / 10000f;
                }
                mGradientRadius = radius;
                mDrawable.setGradientRadius(mGradientRadius);
            }
        }
    }
}
