/*
 * Accepts the drag and swipe listeners, or clears either by passing null.
 */
package ui.recycler.listener;

import androidx.annotation.Nullable;

public interface TouchCallbacks {
    void setDragListener(@Nullable DragListener listener);
    void setSwipeListener(@Nullable SwipeListener listener);
}
