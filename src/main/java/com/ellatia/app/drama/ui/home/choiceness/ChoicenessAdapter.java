/*
 * Binds drama cards in three view types: a regular cover card, a full-width empty placeholder, and
 * a larger card with follow and play buttons. The owner sets the tag flags and the source tag.
 * Each bind reads the flags, and tap handlers read sourceTag when tapped, so a later change also
 * reaches rows already on screen. Playback and follow changes go through the shared DramaManager
 * instance.
 */
package com.ellatia.app.drama.ui.home.choiceness;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.hikando.R;

import app.drama.DramaManager;

import app.drama.core.content.model.DramaItem;

import annotation.NonNullAnnotation;

import entity.ListItem;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class ChoicenessAdapter extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {

    /**
     * All three flags default to false, so no corner tag shows until the owner turns one on.
     */
    private boolean showRecommend;
    private boolean showHot;
    private boolean showWatching;
    private String sourceTag;

    /**
     * Type 0 is the regular card, -1 the empty placeholder and -2 the card with follow and go
     * buttons. These ids must match what items report and what span lookups test.
     */
    public ChoicenessAdapter() {
        addItemType(0, R.layout.fragment_drama_home_v2_2_drama_item);
        addItemType(-1, R.layout.fragment_drama_home_v2_2_empty);
        addItemType(-2, R.layout.fragment_drama_home_v2_2_new_drama_item);
    }

    @Override
    public void convert(@NonNullAnnotation BaseViewHolder helper, ListItem item) {
        // Type -1 has nothing to bind and falls out of the switch. Both other branches cast, so
        // only DramaItem rows may report 0 or -2.
        switch (item.getItemType()) {
            case 0:
                convertDramaItem(helper, (DramaItem) item);
                break;
            case -2:
                convertNewDramaItem(helper, (DramaItem) item);
                break;
        }
    }

    public void setShowWatching(boolean showWatching) {
        this.showWatching = showWatching;
    }

    public void setShowHot(boolean showHot) {
        this.showHot = showHot;
    }

    public void setShowRecommend(boolean showRecommend) {
        this.showRecommend = showRecommend;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    private void convertDramaItem(BaseViewHolder holder, DramaItem item) {
        int position = holder.getAdapterPosition();
        QfqImageUtil.load(holder.findView(R.id.iv_drama_cover), item.coverImgUrl);
        holder.setText(R.id.tv_drama_title, item.title);
        TextView followText = holder.getView(R.id.tv_follow);
        // The branches are checked in order, so a row gets at most one tag. For example, with
        // showHot and showRecommend on, position 6 gets the recommend tag, while position 0 with
        // showWatching off matches nothing and is hidden.
        if (showWatching && position == 0) {
            followText.setText(item.isBingeWatch ? "最近在追" : "猜你喜欢");
            followText.setBackgroundResource(R.drawable.drama_home_v2_4_item_follow_bg);
            followText.setVisibility(View.VISIBLE);
        } else if (showHot && (position == 4 || position == 8)) {
            followText.setText("热播");
            followText.setBackgroundResource(R.drawable.drama_home_v2_4_item_tag_hot_bg);
            followText.setVisibility(View.VISIBLE);
        } else if (showRecommend && (position == 2 || position == 6)) {
            followText.setText("推荐");
            followText.setBackgroundResource(R.drawable.drama_home_v2_4_item_tag_recommend_bg);
            followText.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the tag's space. The reset is needed because a recycled holder may
            // still show a tag from an earlier row.
            followText.setVisibility(View.INVISIBLE);
        }
        holder.setText(R.id.tv_drama_info, String.format("%d全集", item.totalOfEpisodes));
        holder.getView(R.id.iv_vip_tag).setVisibility(item.isVipSource() ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            DramaManager.getInstance().playEpisode(item, sourceTag);
        });
    }

    private void convertNewDramaItem(BaseViewHolder holder, DramaItem item) {
        QfqImageUtil.load(holder.findView(R.id.iv_drama_cover), item.coverImgUrl);
        holder.setText(R.id.tv_drama_title, item.title);
        holder.setText(R.id.tv_drama_desc, String.format("%s万人在追", item.getFollowNumber()));
        TextView followText = holder.findView(R.id.tv_follow);
        updateFollowButton(followText, item.isBingeWatch);
        // The request asks for the opposite of the flag at tap time, so repeated taps alternate.
        // The button is redrawn only through the callback.
        QfqFunctionUtil.setClickEvent(holder.findView(R.id.btn_follow), () -> {
            DramaManager.getInstance().updateBingeWatch(item, !item.isBingeWatch,
                    aBoolean -> onBingeWatchUpdate(followText, item, aBoolean));
        });
        QfqFunctionUtil.setClickEvent(holder.findView(R.id.btn_go), () -> {
            DramaManager.getInstance().playEpisode(item, sourceTag);
        });
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            DramaManager.getInstance().playEpisode(item, sourceTag);
        });
    }

    /**
     * Redraws from item.isBingeWatch, not from the requested value, and only when the call reports
     * true. On false nothing changes.
     */
    private void onBingeWatchUpdate(TextView followText, DramaItem item, Boolean aBoolean) {
        if (aBoolean) {
            updateFollowButton(followText, item.isBingeWatch);
        }
    }

    private void updateFollowButton(TextView followText, boolean isWatching) {
        followText.setText(isWatching ? "已追" : "追剧");
        Drawable drawableLeft = ResourcesCompat.getDrawable(followText.getContext().getResources(),
                isWatching ? R.mipmap.drama_home_v2_4_item_follow_yes
                        : R.mipmap.drama_home_v2_4_item_follow_no, null);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size here. Without this the icon has no size and does not appear.
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        followText.setCompoundDrawables(drawableLeft, null, null, null);
    }

}
