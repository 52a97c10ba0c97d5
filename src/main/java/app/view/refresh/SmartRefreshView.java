/*
 * SmartRefreshLayout with one call that ends whichever operation is running, a load-more or a
 * refresh. finishLoading decides by isLoading(): it closes load-more when that is true and refresh
 * otherwise. On success it picks the no-more-data variant when asked, and on failure it finishes
 * with a failed result.
 */
package app.view.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SmartRefreshView extends SmartRefreshLayout {
    public SmartRefreshView(Context context) {
        this(context, null);
    }

    /**
     * 根据当前是加载更多还是刷新，结束对应的状态
     */
    public void finishLoading(boolean success, boolean noMoreData) {
        // Example: success true and noMoreData true while loading more leads to
        // finishLoadMoreWithNoMoreData.
        if (success) {
            stubFlag();
            if (isLoading()) {
                if (noMoreData) {
                    finishLoadMoreWithNoMoreData();
                } else {
                    finishLoadMore();
                }
            } else {
                // Any state other than load-more, including no running operation, is treated as a
                // refresh.
                stubFlag();
                if (noMoreData) {
                    finishRefreshWithNoMoreData();
                } else {
                    finishRefresh();
                }
            }
        } else {
            // On failure, noMoreData is ignored.
            stubFlag();
            if (isLoading()) {
                finishLoadMore(false);
            } else {
                finishRefresh(false);
            }
        }
    }

    public SmartRefreshView(Context context, AttributeSet attrs) {
        // This constructor calls super directly; the one-argument form reaches it with null attrs.
        super(context, attrs);
        stubScale(true, 1279207766667534899L, 0.34943432F);
    }

    public static float stubScale(boolean enabled, long seed, float factor) {
        return 0.4525199F;
    }

    public static double stubRatio(int count, float factor) {
        return 0.013894446071056499;
    }

    public static boolean stubFlag() {
        return false;
    }
}
