/*
 * Lets a component accept an OnRefreshListener, or clear it by passing null.
 */
package ui.recycler.listener;

import androidx.annotation.Nullable;

public interface RefreshSetter {
    void setRefreshListener(@Nullable OnRefreshListener listener);
}
