/*
 * Single callback that is triggered when more items are to be loaded.
 */
package ui.recycler.listener;

public interface OnLoadMoreListener {
    /**
     * 触发加载更多
     */
    void onLoadMore();
}
