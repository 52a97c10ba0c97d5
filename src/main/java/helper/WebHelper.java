package helper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Attached to a web page activity for its lifetime: keeps the page's content above the soft
 * keyboard by fitting the content view to the visible window area.
 */
public class WebHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View content;
    private final ViewGroup.LayoutParams params;
    private int lastHeight;

    private WebHelper(View content) {
        this.content = content;
        this.params = content == null ? null : content.getLayoutParams();
    }

    public static WebHelper attach(Activity activity) {
        FrameLayout root = activity.findViewById(android.R.id.content);
        WebHelper helper = new WebHelper(root == null ? null : root.getChildAt(0));
        if (helper.content != null) {
            helper.content.getViewTreeObserver().addOnGlobalLayoutListener(helper);
        }
        return helper;
    }

    public void detach() {
        if (content != null) {
            content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int height = visible.bottom;
        if (height <= 0 || height == lastHeight || params == null) {
            return;
        }
        int full = content.getRootView().getHeight();
        // The keyboard covers more than a quarter of the screen: shrink to what stays visible.
        params.height = full - height > full / 4 ? height : ViewGroup.LayoutParams.MATCH_PARENT;
        content.requestLayout();
        lastHeight = height;
    }
}
