/*
 * Callbacks across a RecyclerView item swipe: swipe start, drawing with the dX and dY offsets and
 * whether the gesture is active, the completed swipe, and swipe end.
 */
package ui.recycler.listener;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public interface SwipeListener {
    void onSwiped(RecyclerView.ViewHolder viewHolder, int i);
    void onSwipeStart(RecyclerView.ViewHolder viewHolder, int i);
    void onChildDraw(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);
    void onSwipeEnd(RecyclerView.ViewHolder viewHolder, int i);
}
