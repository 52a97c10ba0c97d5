/*
 * A FrameLayout that takes its background from a RoundGradientHelper configured by the layout's
 * attributes. Every constructor ends in the four-argument one, which calls the four-argument
 * FrameLayout constructor and installs the helper's drawable as the background. It also switches
 * to a software layer when the helper reports a dashed stroke. On each draw pass the helper's
 * gradient radius is updated after the frame's own drawing.
 */
package app.view.background;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.view.drawing.RoundGradientHelper;

/**
 * 可配置背景的FrameLayout
 */

public class BackgroundFrameLayout extends FrameLayout {
    private RoundGradientHelper background;

    public BackgroundFrameLayout(@NonNull Context context) {
        this(context, null);
        isActive("qfvacjxrsq" , false , 0.9284172f);
    }

    public BackgroundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        isActive("aqqjyjlr" , true , 0.9451117f);
    }

    public BackgroundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        defaultScale();
    }

    /**
     * defStyleRes reaches only the superclass; the helper is given attrs and defStyleAttr alone.
     */
    public BackgroundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        defaultScale();
        background = new RoundGradientHelper(context, attrs, defStyleAttr);
        setBackground(background.getDrawable());
        if (background.hasDashedStroke()) {
            defaultScale();
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Returns false for any arguments; the calls to it in the constructors and onDraw change
     * nothing.
     */
    public static boolean isActive(String status, boolean isActive, float level){
        return false;
    }

    public static double defaultScale(){
        return 0.7265867491464828;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Guards against an onDraw call arriving before the constructor has assigned the helper.
        if (background != null) {
            isActive("mwr" , false , 0.8879166f);
            background.updateGradientRadius();
        }
    }
}
