/*
 * Binds drama list rows for a multi-type RecyclerView. Type 0 rows show a drama's cover, title,
 * episode count and watch progress, and tapping one passes the drama and this adapter's page name
 * to DramaManager to play. Type -1 rows use an empty-view layout and get no binding.
 */
package app.drama.hotranking;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.hikando.R;

import app.drama.core.content.model.DramaItem;

import app.drama.DramaManager;

import entity.ListItem;

import annotation.NonNullAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaHistoryAdapter extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {


    /**
     * Label passed along with every play request started from this adapter.
     */
    private String pageName;

    public DramaHistoryAdapter(String pageName) {
        addItemType(0, R.layout.activity_drama_history_2_item);
        addItemType(-1, R.layout.activity_drama_hot_new_v2_4_empty_view);
        this.pageName = pageName;
    }

    @Override
    public void convert(@NonNullAnnotation BaseViewHolder helper, ListItem item) {
        if (item.getItemType() == 0) {
            DramaItem dramaItem = (DramaItem) item;
            bindItem(helper, dramaItem);
        }
    }

    private void bindItem(BaseViewHolder holder, DramaItem dramaItem) {
        QfqImageUtil.load((ImageView) holder.findView(R.id.iv_drama_cover), dramaItem.coverImgUrl);
        // The history index is zero-based, so an index of 2 shows episode 3.
        holder.setText(R.id.tv_drama_desc, String.format("观看到第%d集", dramaItem.getHistoryIndex() + 1));
        holder.setText(R.id.tv_drama_title, dramaItem.title);
        holder.setText(R.id.tv_drama_info, String.format("%d全集", dramaItem.totalOfEpisodes));
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(dramaItem));
    }

    private void onItemClick(DramaItem dramaItem) {
        DramaManager.getInstance().playEpisode(dramaItem, pageName);
    }
}
