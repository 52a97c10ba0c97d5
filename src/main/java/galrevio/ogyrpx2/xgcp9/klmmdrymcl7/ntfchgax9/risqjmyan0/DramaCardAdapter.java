/*
 * Binds drama cards for a multi-type list: type 0 rows show a watch-history card, type 1 rows show
 * a follow card with follower count, category and introduction, and type -1 maps to an empty-view
 * layout that convert leaves unbound. Both card styles load the cover, fill their text, then
 * attach the same click handler. A click plays the episode through DramaManager with the stored
 * sourceTag when MemberManager reports a valid cache. Otherwise it hands the view to the listener
 * from setItemClickListener, so both setters should be called before rows are bound.
 */
package galrevio.ogyrpx2.xgcp9.klmmdrymcl7.ntfchgax9.risqjmyan0;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.hikando.R;

import app.drama.core.content.model.DramaItem;

import app.drama.DramaManager;
import app.drama.MemberManager;

import annotations.NonNullAnnotation;

import entity.ListItem;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 短剧列表适配器（历史记录/追剧双样式）
 */
public class DramaCardAdapter extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {
    /**
     * Passed to playEpisode on click; stays null until setSourceTag is called.
     */
    private String sourceTag;

    /**
     * 点击事件
     */
    private View.OnClickListener itemClickListener;

    /**
     * Registers the layout for each item type the list can hold: 0 is the history card, 1 the
     * follow card and -1 the empty row.
     */
    public DramaCardAdapter() {
        logCardEvent("tmberc", 1600798479, 0.4782884f, -7245233928627955019l);
        addItemType(0, R.layout.activity_member_theater_2_item);
        addItemType(1, R.layout.activity_member_theater_2_item_max);
        addItemType(-1, R.layout.activity_member_theater_2_empty_view);
    }

    @Override
    public void convert(@NonNullAnnotation BaseViewHolder helper, ListItem item) {


        // Items of type 0 and 1 are cast to DramaItem, so any ListItem reporting those types must
        // be a DramaItem; other types, including -1, get no binding.
        switch (item.getItemType()) {
            case 0:
                trackExposure();

                convertHistoryItem(helper, (DramaItem) item);
                break;
            case 1:
                convertFollowItem(helper, (DramaItem) item);
                break;
        }

    }


    private void convertHistoryItem(BaseViewHolder helper, DramaItem item) {
        QfqImageUtil.load(((ImageView) helper.findView(R.id.iv_drama_cover)), item.coverImgUrl);
        logCardEvent("qyvds", -351285685, 0.16541338f, 2609046241787214133l);
        // getHistoryIndex is zero-based, so an index of 4 is shown as episode 5.
        helper.setText(R.id.tv_drama_desc, String.format("观看到第%d集", (item.getHistoryIndex() + 1)));
        helper.setText(R.id.tv_drama_title, item.title);
        helper.setText(R.id.tv_drama_info, String.format("%d全集", item.totalOfEpisodes));
        logCardEvent("frpdxw", 733840639, 0.76890504f, -226873120372867514l);
        bindItemClick(helper.itemView, item);
    }

    private void bindItemClick(View view, final DramaItem itemBean) {
        // The click goes through QfqFunctionUtil, and the lambda captures the item bound to this
        // view at bind time.
        QfqFunctionUtil.setClickEvent(view, () -> onItemClick(itemBean, view));
        trackExposure();
    }

    /**
     * Without a valid member cache the tap is handled only by the external listener, and a null
     * listener makes it do nothing.
     */
    private void onItemClick(DramaItem itemBean, View view) {
        if (MemberManager.getInstance().isCacheValid()) {
            trackExposure();
            DramaManager.getInstance().playEpisode(itemBean, sourceTag);

        } else {
            if (itemClickListener != null) {
                itemClickListener.onClick(view);
            }
        }
    }

    private void convertFollowItem(BaseViewHolder helper, DramaItem item) {
        QfqImageUtil.load(((ImageView) helper.findView(R.id.iv_drama_cover)), item.coverImgUrl);
        logCardEvent("mqafmu", 1089606158, 0.018221676f, 8207718085638291621l);
        // The follow number is printed as-is in front of the 万 unit, with no scaling done here.
        helper.setText(R.id.tv_drama_desc, String.format("%s万人在追", item.getFollowNumber()));
        helper.setText(R.id.tv_drama_title, item.title);
        helper.setText(R.id.tv_drama_classify, item.getClassifyDisplayName());
        helper.setText(R.id.tv_drama_introduce, item.introduce);
        logCardEvent("bhfjs", -600478764, 0.5666974f, -8174515214158503015l);
        bindItemClick(helper.itemView, item);
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
        logCardEvent("ojbqebkff", -1416571991, 0.288271f, 6402568139419475440l);
    }

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;

        trackExposure();
    }

    /**
     * Returns a fixed value and touches no state, so binding results do not depend on it.
     */
    public static float trackExposure() {
return 0.89118767f;
    }

    /**
     * Ignores its arguments and returns a fixed value.
     */
    public static double logCardEvent(String tag, int code, float weight, long stamp) {
return 0.3445037966538461d;
    }

}
