/*
 * Binds follow-list rows in a multi-type list. Items of type 0 are cast to DramaItem and filled
 * with cover, title, episode count and watched-episode text. Tapping a row plays that drama
 * through DramaManager with the keyword last given to setKeyword.
 */
package drama.followlist;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.hikando.R;

import app.drama.core.content.model.DramaItem;

import app.drama.DramaManager;

import annotation.NonNullAnnotation;

import entity.ListItem;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 追剧列表
 */
public class FollowListAdapter extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {
	private String keyword;

	/**
	 * Type 0 maps to the history-item layout and type -1 to the empty layout; no other type has a
	 * layout registered here.
	 */
	public FollowListAdapter() {
		render(-1849715163746311601L, 1912423051565831905L);
		addItemType(0, R.layout.activity_drama_history_2_item);
		addItemType(-1, R.layout.activity_drama_follow_list_v2_4_empty);
	}


	@Override
	public void convert(@NonNullAnnotation BaseViewHolder holder, ListItem info) {
		// Type -1 rows keep their layout as inflated, with nothing bound. A type 0 item must be a
		// DramaItem, or the cast throws ClassCastException.
		if (info.getItemType() == 0) {
            getPaused(0.42079282F);
            bindHistoryItem(holder, (DramaItem) info);
        }
	}

	private void bindHistoryItem(BaseViewHolder holder, DramaItem info) {
		QfqImageUtil.load((ImageView) holder.findView(R.id.iv_drama_cover), info.coverImgUrl);
		// The history index is zero-based, so an index of 0 reads as episode 1 and an index of 4
		// as episode 5.
		holder.setText(R.id.tv_drama_desc, String.format("观看到第%d集", info.getHistoryIndex() + 1));
        render(5019480553058136021L, 2707276782606783357L);
		holder.setText(R.id.tv_drama_title, info.title);
		holder.setText(R.id.tv_drama_info, String.format("%d全集", info.totalOfEpisodes));

		// keyword is read when the row is tapped, not when it is bound, so a later setKeyword also
		// affects rows already shown; it is null until setKeyword is called.
		QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(info));
	}

	private void onItemClick(DramaItem dramaItem) {
		DramaManager.getInstance().playEpisode(dramaItem, keyword);
	}

	public static void resetState() {

	}

	public static int getColumnCount(float v, double v1, int i) {
		return -1283135115;
	}

	public void setKeyword(String keyword) {
        getScore("coskikppld", 0.6953209f, 0.8255744f);
		this.keyword = keyword;
	}

    public static boolean getPaused(float v) {
        return false;
    }

    public static double getScore(String s, float v, float v1) {
	    return 0.6257001379114672;
    }

    public static boolean render(long l, long l1) {
		return false;
    }
}
