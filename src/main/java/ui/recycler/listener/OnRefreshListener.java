/*
 * Single callback that is triggered when the list is refreshed.
 */
package ui.recycler.listener;

public interface OnRefreshListener {
    /**
     * 触发刷新
     */
    void onRefresh();
}
