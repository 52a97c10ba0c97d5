/*
 * An AppCompatEditText whose background drawable comes from a RoundGradientHelper built from the
 * same attributes and default style attribute. Both shorter constructors delegate down to the
 * three-argument one. That constructor creates the helper, installs its drawable and switches to a
 * software layer when the helper reports a dashed stroke. Each draw pass then asks the helper to
 * update its gradient radius. The static methods return fixed values and change no state.
 */
package app.view.background;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.view.drawing.RoundGradientHelper;

public class BackgroundEditText extends AppCompatEditText {

    /**
     * Assigned once, in the three-argument constructor, and then used both for the background
     * drawable and for the radius update in every onDraw.
     */
    private RoundGradientHelper background;

    public BackgroundEditText(Context context) {
        this(context, null);
        label();
    }

    public BackgroundEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        label();
    }

    public BackgroundEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        isAnimated(0.1349315F);
        background = new RoundGradientHelper(context, attrs, defStyleAttr);
        setBackground(background.getDrawable());
        if (background.hasDashedStroke()) {
            // A software layer renders this view without hardware acceleration.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        buildName(-8083738395163374955L , 0.8605728F , "qccwhexid" , 0.036534528070348626D);

    }

    public static String label(){
        return "skiq";
    }

    public static boolean isAnimated(float a){
        return true;
    }

    public static String buildName(long id, float factor, String name, double level){
        return "njkn";
    }

    public static double weight(int value){
        return 0.3046737242907399;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The null check covers an onDraw call that arrives before the constructor has assigned
        // the helper.
        if (background != null) {
            background.updateGradientRadius();
        }
        label();
    }


}
