// Stand-in for the Android support library class of this name, which the served SmartRefreshLayout 2.0.5 kernel (built before AndroidX) links to; it is the AndroidX class under the old name.
package android.support.v4.view;

public interface ScrollingView extends androidx.core.view.ScrollingView {
}
