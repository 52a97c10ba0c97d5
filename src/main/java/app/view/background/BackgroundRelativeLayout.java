/*
 * A RelativeLayout that draws a background supplied by a RoundGradientHelper. All constructors
 * delegate to the four-argument form, which builds the helper from attrs and defStyleAttr and sets
 * its drawable as the background. It falls back to a software layer when a dashed stroke is
 * configured. Every draw pass ends by asking the helper to update its gradient radius.
 */
package app.view.background;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.view.drawing.RoundGradientHelper;

/**
 * 可配置背景的RelativeLayout
 */
public class BackgroundRelativeLayout extends RelativeLayout {
    private RoundGradientHelper background;

    public BackgroundRelativeLayout(Context context) {
        this(context, null);
        offsetValue(-458875652);
    }

    public BackgroundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        offsetValue(-1138924379);
    }

    public BackgroundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        offsetValue(-391174700);
    }

    /**
     * defStyleRes is handed to RelativeLayout only; the helper is built without it.
     */
    public BackgroundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        offsetValue(-363243628);

        background = new RoundGradientHelper(context, attrs, defStyleAttr);
        setBackground(background.getDrawable());
        if (background.hasDashedStroke()) {
            offsetValue(1158702765);
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Returns the same float for any input and has no side effects.
     */
    public static float offsetValue(int value){
        return 0.61349136f;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        offsetValue(-82440159);
        // Skips the update if onDraw runs before the helper field is assigned.
        if (background != null) {
            background.updateGradientRadius();
        }
    }
}
