/*
 * Binds a ranked drama list in which each ListItem's type picks the row layout. Type 0 is a
 * compact numbered rank row, type 1 a larger detail row with classification, introduction and a
 * follow toggle, and type -1 an empty-state layout that convert leaves unbound. Taps on either
 * drama row send the DramaItem and the source string given at construction to
 * DramaManager.playEpisode. The follow toggle asks DramaManager to flip the state and redraws the
 * label only when the callback reports success.
 */
package app.drama.hotranking;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.hikando.R;

import app.drama.core.content.model.DramaItem;

import app.drama.DramaManager;

import annotation.NonNullAnnotation;

import entity.ListItem;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class HotRankingAdapter extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {

    private String source;

    public HotRankingAdapter(String source) {
        addItemType(0, R.layout.activity_drama_hot_ranking_list_2_item);
        addItemType(1, R.layout.activity_drama_hot_ranking_list_2_item_max);
        // Type -1 reaches the default branch in convert, so this layout is shown exactly as
        // inflated.
        addItemType(-1, R.layout.activity_drama_hot_new_v2_4_empty_view);
        this.source = source;
    }

    // 打开该剧源
    private void openDrama(DramaItem drama) {
        DramaManager.getInstance().playEpisode(drama, source);
    }

    // 追剧状态改变
    private void onFollowStateChanged(TextView followView, DramaItem drama, Boolean ret) {
        // When ret is false the label keeps the state shown before the tap; when true it is
        // redrawn from drama.isBingeWatch as that field reads when the callback runs.
        if (ret) {
            setFollowText(followView, drama.isBingeWatch);
        }
    }

    private void openDramaEntry(DramaItem drama) {
        DramaManager.getInstance().playEpisode(drama, source);
    }

    private void bindRankItem(BaseViewHolder holder, DramaItem drama) {
        int i = holder.getAdapterPosition();
        int index = i + 1;
        // The rank shown is the one-based index minus one for each full seven: position 0 gives 1,
        // position 6 gives 7 - 1 = 6, position 7 gives 8 - 1 = 7, and position 13 gives 14 - 2 =
        // 12.
        int pos = index - index / 7;
        QfqImageUtil.load(holder.findView(R.id.iv_drama_cover), drama.coverImgUrl);
        holder.setText(R.id.tv_drama_title, drama.title);
        holder.setText(R.id.tv_drama_info, String.format("%s万人在追", drama.getFollowNumber()));
        // Ranks of 100 and above keep their text but hide the number view.
        holder.setText(R.id.tv_number, String.valueOf(pos)).setVisible(R.id.tv_number, pos < 100);
        holder.getView(R.id.iv_vip_tag).setVisibility(drama.isVipSource() ? View.VISIBLE : View.GONE);

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDramaEntry(drama));
    }

    private void setFollowText(TextView followView, boolean isBingeWatch) {
        followView.setText(isBingeWatch ? "已追" : "追剧");
        Resources res = followView.getContext().getResources();
        int resId = isBingeWatch ? R.mipmap.drama_home_v2_4_item_follow_yes : R.mipmap.drama_home_v2_4_item_follow_no;
        Drawable drawable = ResourcesCompat.getDrawable(res, resId, null);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size here; with empty bounds the icon would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        followView.setCompoundDrawables(drawable, null, null, null);
    }

    // 追剧
    private void toggleFollow(DramaItem drama, TextView followView) {
        // The requested state is the opposite of the item's current flag, and this method does not
        // change the flag itself.
        boolean bingeWatch = !drama.isBingeWatch;
        DramaManager.getInstance().updateBingeWatch(drama, bingeWatch, ret -> onFollowStateChanged(followView, drama, ret));
    }

    private void bindDetailItem(BaseViewHolder holder, DramaItem drama) {
        QfqImageUtil.load(holder.findView(R.id.iv_drama_cover), drama.coverImgUrl);
        holder.setText(R.id.tv_drama_title, drama.title);
        holder.setText(R.id.tv_drama_info, String.format("%s万人在追", drama.getFollowNumber()));
        holder.setText(R.id.tv_drama_classify, drama.getClassifyDisplayName());
        holder.setText(R.id.tv_drama_introduce, drama.introduce);
        holder.getView(R.id.iv_vip_tag).setVisibility(drama.isVipSource() ? View.VISIBLE : View.GONE);

        // 打开剧集
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDrama(drama));

        // 追剧功能
        TextView followView = holder.findView(R.id.tv_follow);
        setFollowText(followView, drama.isBingeWatch);
        QfqFunctionUtil.setClickEvent(followView, () -> toggleFollow(drama, followView));
    }

    @Override
    public void convert(@NonNullAnnotation BaseViewHolder holder, ListItem item) {
        switch (item.getItemType()) {
            case 0:
                bindRankItem(holder, (DramaItem) item);
                break;
            case 1:
                bindDetailItem(holder, (DramaItem) item);
                break;
            default:
                break;
        }
    }
}
