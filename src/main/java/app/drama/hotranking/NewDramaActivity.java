/*
 * New-drama screen built on the shared paged-list base: it supplies a three-column grid and a
 * DramaHistoryAdapter labelled for this page, and leaves loading and refresh to the base class.
 */
package app.drama.hotranking;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.client.module.drama.model.DramaSource;

public class NewDramaActivity extends DramaHotRankingBaseActivity {




    /**
     * The source extra is what the base initData reads back under the same key.
     */
    public static void start(Context context, DramaSource.SourceTypeEnum sourceType) {
        context.startActivity(new Intent(context, NewDramaActivity.class).putExtra("source", sourceType));
    }


    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        final GridLayoutManager layoutManager = new GridLayoutManager(activityRef.get(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = adapter.getItemViewType(position);
                // Only the empty placeholder spans the full row.
                return itemViewType == -1 ? 3 : 1;
            }
        });
        return layoutManager;

    }

    @Override
    public void initAdapter() {
        adapter = new DramaHistoryAdapter("新剧上线Activity");
    }


}
