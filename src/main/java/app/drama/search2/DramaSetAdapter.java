/*
 * Binds a three-type grid list for the search screen: type 0 entries are DramaItem objects shown
 * as cover cards that start playback when tapped, while types -1 and 1 are layout-only placeholder
 * rows with no bound data. The keyword set by the activity is read at click time, not bind time,
 * so cards already on screen use the latest value.
 */
package app.drama.search2;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.hikando.R;

import app.drama.core.content.model.DramaItem;

import app.drama.DramaManager;

import annotation.NonNullAnnotation;

import entity.ListItem;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaSetAdapter extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {
    private String keyword;

    public DramaSetAdapter() {
        // 0: drama item, -1: empty search result, 1: recommend title
        addItemType(0, R.layout.fragment_drama_api_home_2_drama_set_item);
        addItemType(-1, R.layout.activity_drama_search_v2_4_empty_search);
        addItemType(1, R.layout.activity_drama_search_v2_4_recommend_title);
    }

    private void bindEllatiaItem(BaseViewHolder holder, DramaItem data) {
        ImageView ivDramaCover = (ImageView) holder.findView(R.id.iv_drama_cover);
        // The last argument is 4dp converted to pixels for the item's context.
        QfqImageUtil.load(ivDramaCover, data.coverImgUrl, 0, 0, QfqDensityUtil.dip2px(holder.itemView.getContext(), 4f));
        holder.setText(R.id.tv_drama_title, data.title);
        // Shows the total episode count followed by a fixed suffix.
        holder.setText(R.id.tv_drama_info, String.format("%d全集", data.totalOfEpisodes));
        holder.setVisible(R.id.iv_vip_tag, data.isVipSource());
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            openEllatia(data);
        });
    }

    private void openEllatia(DramaItem ellatia) {
        DramaManager.getInstance().playEpisode(ellatia, keyword);
    }

    @Override
    public void convert(@NonNullAnnotation BaseViewHolder holder, ListItem data) {
        // Only type 0 is bound and cast to DramaItem; placeholder rows rely entirely on their
        // layouts.
        if (data.getItemType() == 0) bindEllatiaItem(holder, (DramaItem) data);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
