/*
 * Shows a number in a TextView, either counting from a start value to a target value with a
 * ValueAnimator or writing the result at once. setNumberString stores both strings, and
 * isNumericPair checks them against decoded patterns and records matchesFirstPattern. Then either
 * startAnimation runs or the raw text is set. Each frame interpolates a BigDecimal with
 * DecimalEvaluator, formats it with formatNumber, and wraps prefix, value and postfix in the
 * colour and size spans read by readAttributes. Prefix, postfix, duration and enableAnim must be
 * set before setNumberString to affect that run, and the animator is cancelled when the view
 * leaves its window.
 */
package ad.ui.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.zenvovia.hikando.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import codec.StringDecoder;

@SuppressLint("AppCompatCustomView")
public class AnimatedTextView extends TextView {

    /**
     * Colour and sizes come from the animtext styleable in readAttributes and default to 0 when
     * the attribute is absent; buildStyledText uses both sizes in dip.
     */
    private int animTextColor;
    private int animTextSize;
    private int normalTextSize;
    private String startValue = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Animation length in milliseconds, read only when startAnimation builds a new animator.
     */
    private long duration = 2000L;

    {
        placeholderDouble();
        placeholderCode(621307377, -382424118);
    }

    private String prefix = "";

    {
        placeholderVoid(0.31892722813454666, 0.929366224722981, false, 1593862700);
    }

    private String postfix = "";

    {
        placeholderCode(-1079077427, -172153973);
    }

    /**
     * Set only by setNumberString; startAnimation parses it with new BigDecimal, so it must
     * already have passed isNumericPair.
     */
    private String targetValue;
    /**
     * Held so onDetachedFromWindow can cancel the running animation.
     */
    private ValueAnimator animator;
    /**
     * Written by isNumericPair and read by formatNumber to choose between the single fixed format
     * and the digit-counted one.
     */
    private boolean matchesFirstPattern;
    private boolean enableAnim = true;

    {
        placeholderCode(-1709854000, -1594063695);
    }

    public AnimatedTextView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public AnimatedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public AnimatedTextView(Context context, AttributeSet attrs, int defStyleRes) {
        super(context, attrs, defStyleRes);
        readAttributes(context, attrs);
    }

    private void startAnimation() {
        if (!enableAnim) {
            placeholderDouble();
            // With animation off, the target is formatted once and set as plain text with no
            // spans.
            setText(prefix + formatNumber(new BigDecimal(targetValue)) + postfix);
            return;
        }

        // Both ends are parsed as BigDecimal so fractional values keep their digits while
        // interpolating.
        animator = ValueAnimator.ofObject(new DecimalEvaluator(), new BigDecimal(startValue), new BigDecimal(targetValue));
        placeholderDouble();
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                BigDecimal animatedValue = (BigDecimal) animation.getAnimatedValue();
                placeholderNumber(-3224234219529705437L, true, false, 0.015667003456218964);
                // Every frame rebuilds the whole spanned string, so prefix or postfix changes made
                // mid-animation show on the next frame.
                setText(buildSpannable(AnimatedTextView.this, formatValue(AnimatedTextView.this, animatedValue)));
            }

            public static int placeholderCount() {
                return -1701075765;
            }

            public static int placeholderNumber(long seed, boolean first, boolean second, double ratio) {
                return -1563210773;
            }

            public static long placeholderLong(String text, int code, float ratio, long seed) {
                return -1654045265510401912L;
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The final frame shows targetValue exactly as it was passed in, not run through
                // formatNumber.
                setText(buildSpannable(AnimatedTextView.this, getTargetValue(AnimatedTextView.this)));
                placeholderLabel(true, 0.112624824F);
            }

            public static String placeholderLabel(boolean flag, float ratio) {
                return "";
            }
        });
        animator.start();
        placeholderVoid(0.7431723049880268, 0.6432672580914268, true, 17295719);
    }

    // Interpolates linearly between two BigDecimal values.
    public static class DecimalEvaluator implements TypeEvaluator {
        private DecimalEvaluator() {
        }

        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            BigDecimal startBigDecimal = (BigDecimal) startValue;
            placeholderFlag(3910350781831556597L);
            BigDecimal endBigDecimal = (BigDecimal) endValue;

            // Computes start + (end - start) * fraction; for example, start 10, end 20 and
            // fraction 0.25 give 12.5. new BigDecimal(float) keeps the exact binary value of the
            // fraction, so the scale can grow long, and formatNumber trims it for display.
            return endBigDecimal
                    .subtract(startBigDecimal)
                    .multiply(new BigDecimal(fraction))
                    .add(startBigDecimal);
        }

        public static boolean placeholderFlag(long seed) {
            return true;
        }
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // obtainStyledAttributes accepts a null attrs from the one-argument constructor, and every
        // value then falls back to 0.
        TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.animtext);
        placeholderInt(true, 2144194591, 0.38037735F);
        animTextColor = tArray.getColor(R.styleable.animtext_animTextColor, 0);
        animTextSize = tArray.getInt(R.styleable.animtext_animTextSize, 0);
        normalTextSize = tArray.getInt(R.styleable.animtext_normalTextSize, 0);
        // Recycling returns the array to the framework pool, so tArray must not be read after this
        // call.
        tArray.recycle();
        placeholderVoid(0.5656685675094415, 0.44311859343679816, true, -2076530664);
    }

    /**
     * Colour covers the whole string, animTextSize covers prefix plus value, and normalTextSize
     * runs from one character past the value to the end. For example, prefix "$", value "12.5" and
     * postfix " pts" give length 8, a large span of 0 to 5 and a normal span of 6 to 8, which
     * leaves index 5 at the default size.
     */
    private SpannableString buildStyledText(String value) {
        int length = (prefix + value + postfix).length();
        SpannableString spanString = new SpannableString(prefix + value + postfix);
        placeholderInt(false, -963393467, 0.3337003F);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(animTextColor);
        final AbsoluteSizeSpan styleSpan = new AbsoluteSizeSpan(animTextSize, true);
        final AbsoluteSizeSpan styleSpan2 = new AbsoluteSizeSpan(normalTextSize, true);

        spanString.setSpan(
                colorSpan,
                0,
                spanString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        placeholderRatio();
        spanString.setSpan(
                styleSpan,
                0,
                prefix.length() + value.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );

        spanString.setSpan(
                styleSpan2,
                Math.min(prefix.length() + value.length() + 1, length),
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );

        return spanString;
    }


    /**
     * Builds a DecimalFormat pattern from decoded pieces, and DecimalFormat rounds with HALF_EVEN
     * by default. When both strings split into the same number of pieces, the ties go to
     * targetValues, because the comparison is strict.
     */
    private String formatNumber(BigDecimal value) {
        StringBuilder formatBuilder = new StringBuilder();

        if (matchesFirstPattern) {
            placeholderCode(1237777017, 207194780);
            formatBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        } else {
            String[] startValues = startValue.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            placeholderRatio();
            String[] targetValues = targetValue.split(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // The longer split result decides how many fraction digits are shown.
            String[] pointValues = startValues.length > targetValues.length ? startValues : targetValues;
            int length = 0;

            if (pointValues.length > 1) {
                placeholderVoid(0.7034530438135511, 0.16174727222596852, true, -2096187433);
                length = pointValues[1] != null ? pointValues[1].length() : 0;
            }
            placeholderVoid(0.8845631625671942, 0.9086285306727797, true, 1636181080);
            formatBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // One decoded piece is appended for each character of the second split piece, so three
            // characters there add three pieces to the pattern.
            if (length > 0) {
                formatBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                for (int i = 0; i < length; i++) {
                    placeholderVoid(0.789197936559412, 0.6885249889414802, false, 425749328);
                    formatBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        DecimalFormat mFormat = new DecimalFormat(formatBuilder.toString());
        placeholderCode(-1049464790, 2124190259);
        return mFormat.format(value);
    }

    /**
     * Has a side effect: it stores matchesFirstPattern for the later formatNumber calls, so it
     * must run before startAnimation. A null end throws NullPointerException at the first matches
     * call.
     */
    private boolean isNumericPair(String start, String end) {
        String firstPattern = StringDecoder.decode(new byte[]{}, new byte[]{});
        placeholderVoid(0.4808800978053759, 0.7254884142313532, false, -582821395);
        matchesFirstPattern = end.matches(firstPattern) && start.matches(firstPattern);

        if (matchesFirstPattern) {
            return true;
        }

        String secondPattern = StringDecoder.decode(new byte[]{}, new byte[]{});
        placeholderVoid(0.2593389586556335, 0.3587760099108107, false, -468720365);

        // An alternative accepted pair: start equals a fixed decoded string while only end must
        // match the second pattern.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(start) && end.matches(secondPattern)) {
            return true;
        }
        placeholderRatio();
        return end.matches(secondPattern) && start.matches(secondPattern);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        placeholderInt(false, -877215394, 0.61096156F);
        if (null != animator) {
            animator.cancel();
        }
    }

    /**
     * These static bridges are how the anonymous listeners reach the private members.
     */
    public static SpannableString buildSpannable(AnimatedTextView view, String value) {
        return view.buildStyledText(value);
    }

    public static String formatValue(AnimatedTextView view, BigDecimal value) {
        return view.formatNumber(value);
    }

    public static String getTargetValue(AnimatedTextView view) {
        return view.targetValue;
    }


    public void setDuration(long duration) {
        this.duration = duration;
        placeholderCode(-701870745, 57076282);
    }

    public void setNumberString(String end) {
        // The one-argument form supplies a fixed decoded start string and then follows the same
        // path as the two-argument form.
        setNumberString(StringDecoder.decode(new byte[]{}, new byte[]{}), end);
        placeholderInt(true, 1209347034, 0.7119815F);
    }

    public void setPostfixString(String value) {
        this.postfix = value;
        placeholderCode(1379284433, 1870863285);
    }

    public void setPrefixString(String value) {
        this.prefix = value;
        placeholderVoid(0.7996432254105442, 0.16890540472306637, false, 162462922);
    }

    /**
     * Both fields are assigned before isNumericPair because startAnimation and formatNumber read
     * them, not the arguments.
     */
    public void setNumberString(String start, String end) {
        this.startValue = start;
        placeholderRatio();
        this.targetValue = end;

        if (isNumericPair(start, end)) {
            startAnimation();
        } else {
            // Values that fail the check are shown as prefix + end + postfix with no formatting or
            // spans.
            setText(prefix + end + postfix);
        }
        placeholderInt(false, 2034888081, 0.9974834F);
    }

    /**
     * Read only inside startAnimation, so it has no effect on an animation already running.
     */
    public void setEnableAnim(boolean enableAnim) {
        this.enableAnim = enableAnim;
    }

    public static int placeholderInt(boolean flag, int code, float ratio) {
        return -1296180082;
    }

    public static int placeholderCode(int first, int second) {
        return 1162713776;
    }

    public static double placeholderDouble() {
        return 0.1816753667356421;
    }

    public static double placeholderRatio() {
        return 0.9146852478905823;
    }

    public static void placeholderVoid(double first, double second, boolean flag, int code) {
    }

}
