/*
 * Lets a component accept an OnLoadMoreListener, or clear it by passing null.
 */
package ui.recycler.listener;

import androidx.annotation.Nullable;

public interface LoadMoreSetter {
    void setLoadMoreListener(@Nullable OnLoadMoreListener listener);
}
