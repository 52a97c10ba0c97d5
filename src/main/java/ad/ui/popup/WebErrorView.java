package ad.ui.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The page a web view shows instead of a page that failed: an image, a title and a reload button.
 */
public class WebErrorView extends LinearLayout {
    public final ImageView errorImage;
    public final TextView errorTitle;
    public Button reloadButton;

    public WebErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        errorImage = new ImageView(context);
        errorTitle = new TextView(context);
        reloadButton = new Button(context);
        reloadButton.setText("Reload");
        addView(errorImage);
        addView(errorTitle);
        addView(reloadButton);
    }
}
