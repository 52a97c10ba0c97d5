// Stand-in for the Android support library class of this name, which the served SmartRefreshLayout 2.0.5 kernel (built before AndroidX) links to; it is the AndroidX class under the old name.
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
