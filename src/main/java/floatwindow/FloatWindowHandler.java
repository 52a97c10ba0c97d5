/*
 * Lifecycle contract that FloatWindowManager implements: activity creation and destruction,
 * per-activity attaching and detaching of the float view, showing, removing and click handling.
 */
package floatwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface FloatWindowHandler {
    void remove();
    void setClickListener(View.OnClickListener listener);
    void detach2(Activity activity);
    void show(Context context);
    void attach2(Activity activity);
    void onDestroy(Activity activity);
    void onCreate(Activity activity);
}
