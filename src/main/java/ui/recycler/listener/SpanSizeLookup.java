/*
 * Returns how many of the grid's spanCount spans the item at position occupies.
 */
package ui.recycler.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

public interface SpanSizeLookup {
    int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int position, int spanCount);
}
