/*
 * Binds rows of two item types to the grid: type 0 rows are DramaItem values, shown with cover,
 * title, score, classification and a VIP tag, and type -1 rows use an empty-view layout with no
 * data bound. Tapping a drama passes it to DramaManager to play, together with the source label
 * given to the constructor.
 */
package app.core.feature.drama.ui.latest;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.hikando.R;

import app.drama.DramaManager;

import app.drama.core.content.model.DramaItem;

import annotations.NonNullAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaListAdapter extends BaseMultiItemQuickAdapter<entity.ListItem, BaseViewHolder> {
    private String source;

    public DramaListAdapter(String source) {
        this.source = source;
        // Each item type is mapped to its row layout here, and convert only fills rows of type 0.
        addItemType(0, R.layout.activity_drama_lastest_list_2_item);
        addItemType(-1, R.layout.activity_drama_hot_new_v2_4_empty_view);
        computeWeight(-414356001, true, 0.68972474F);
    }

    private void openDetail(DramaItem drama) {
        DramaManager.getInstance().playEpisode(drama, source);
    }

    @Override
    public void convert(@NonNullAnnotation BaseViewHolder holder, entity.ListItem item) {
        // only type 0 carries a drama; type -1 is the empty placeholder
        if (item.getItemType() == 0) {
            computeWeight(-1364736781, true, 0.5211259F);
            // The cast relies on every type 0 item being a DramaItem.
            bindDramaItem(holder, (DramaItem) item);
        }
    }

    private void bindDramaItem(BaseViewHolder holder, DramaItem drama) {
        QfqImageUtil.load(holder.<ImageView>findView(R.id.iv_drama_cover), drama.coverImgUrl);
        measureRatio(false, true, "phhf");
        holder.setText(R.id.tv_drama_title, drama.title);
        holder.setText(R.id.tv_drama_score, drama.getScoreDisplay());
        holder.setText(R.id.tv_drama_classify, drama.getClassifyDisplayName());
        // 8 is View.GONE and 0 is View.VISIBLE, so the tag is shown only for VIP-source dramas.
        holder.getView(R.id.iv_vip_tag).setVisibility((!drama.isVipSource()) ? 8 : 0);
        // The click handler captures the drama bound in this call and plays it with the adapter's
        // source label.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDetail(drama));
        computeWeight(-546192427, true, 0.92775273F);
    }

    public static float measureRatio(boolean isWide, boolean isTall, String tag) {
        return 0.0756399F;
    }

    public static float computeWeight(int seed, boolean enabled, float scale) {
        return 0.09715396F;
    }
}
