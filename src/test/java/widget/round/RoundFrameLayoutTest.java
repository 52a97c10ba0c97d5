/*
 * Builds a RoundFrameLayout with a 20 px corner radius from XML attributes and draws a red 100×100
 * child into a bitmap. The pixels then show that the corners are clipped and the rest is not.
 */
package widget.round;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zenvovia.hikando.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundFrameLayoutTest {
    @Test
    public void childrenAreClippedToTheXmlCornerRadius() {
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.corner_radius, "20px").build();
        RoundFrameLayout layout = new RoundFrameLayout(RuntimeEnvironment.getApplication(), attrs);
        View child = new View(RuntimeEnvironment.getApplication());
        child.setBackgroundColor(Color.RED);
        layout.addView(child, new ViewGroup.LayoutParams(100, 100));
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 100, 100);

        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bitmap));
        // (1,1) lies about 26.9 px from the corner arc's centre at (20,20), outside the 20 px
        // radius, so it stays transparent; (50,1) on the top edge lies between the corners, so it
        // stays red.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(1, 1));
        assertEquals(Color.RED, bitmap.getPixel(50, 50));
        assertEquals(Color.RED, bitmap.getPixel(50, 1));
    }
}
