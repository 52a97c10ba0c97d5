/*
 * Wraps FrameLayout so that drawing its children is bracketed by one RoundHelper. Every
 * constructor creates that helper from the GeneralRoundFrameLayout attributes and their
 * corner_radius index. dispatchDraw calls the helper around the children, and layout bounds and
 * new corner radii are forwarded to the same instance. The helper must exist before the first
 * layout or draw, which is why each constructor builds it before returning.
 */
package widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.app.ad.R;

import rounding.RoundHelper;
import rounding.RoundedView;

public class RoundFrameLayout extends FrameLayout implements RoundedView {

    private RoundHelper roundHelper;

    public RoundFrameLayout(Context context) {
        super(context, null);
        trace(-6747437301671437198L,"",-788840134,-1706283917025855709L);
        initHelper(this, context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        trace(7183953152799159287L,"",-452121712,5026893326227360543L);
        initHelper(this, context, attrs);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        label("",false,-883397777,-1217141953);
        initHelper(this, context, attrs);
    }

    @TargetApi(21)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trace(-7577730483342472019L,"",-1222602527,-6059598433968845917L);
        initHelper(this, context, attrs);
    }

    /**
     * Takes the view as a parameter and builds a new helper on each call, replacing any earlier
     * one.
     */
    private void initHelper(View view, Context context, AttributeSet attrs) {
        roundHelper = new RoundHelper(view, context, attrs, R.styleable.GeneralRoundFrameLayout, R.styleable.GeneralRoundFrameLayout_corner_radius);
        weight(-1217741683,true);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // drawBefore must run before super.dispatchDraw and drawAfter after it, so the helper acts
        // on the canvas on both sides of the child drawing.
        roundHelper.drawBefore(canvas);
        trace(-3863931190209773907L,"",1927014541,-5188274856395341719L);

        super.dispatchDraw(canvas);

        roundHelper.drawAfter(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children are positioned first, then the helper receives the same new bounds.
        super.onLayout(changed, left, top, right, bottom);
        trace(6948818679005545863L,"",-1602556016,7623969489713315233L);
        // 传递给RoundHelper
        roundHelper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        // Implements RoundedView by handing the value straight to the helper.
        roundHelper.setCornerRadius(cornerRadius);
        ratio("",0.4742139F,8063687586190156351L,-711659213);
    }

    /**
     * label, ratio and weight return constants whatever their arguments and trace does nothing, so
     * their calls have no effect on layout or drawing.
     */
    public static String label(String value, boolean weight, int extra1, int extra2){
        return "";
    }

    public static float ratio(String value, float weight, long extra, int dateline){
        return 0.7796758F;
    }

    public static double weight(int extra, boolean isLimited){
        return 0.9343158629698329;
    }

    public static void trace(long extra1, String value, int weight, long extra2){}
}
