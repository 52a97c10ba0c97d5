/*
 * Callbacks around dragging a RecyclerView item: drag start, each move between the from and to
 * positions with both view holders, and drag end.
 */
package ui.recycler.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface DragListener {
    void onMove(RecyclerView.ViewHolder viewHolder, int from, RecyclerView.ViewHolder viewHolder2, int to);
    void onDragStart(RecyclerView.ViewHolder viewHolder, int i);
    void onDragEnd(RecyclerView.ViewHolder viewHolder, int i);
}
