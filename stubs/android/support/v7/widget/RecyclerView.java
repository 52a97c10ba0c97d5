// Stand-in for the Android support library class of this name, which the served SmartRefreshLayout 2.0.5 kernel (built before AndroidX) links to; it is the AndroidX class under the old name.
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
}
