/*
 * Recommendation carousel built on ViewPager2 that shows up to five drama covers. initData runs
 * the base request, then sets up the pager so neighbouring covers peek in. It also wires the
 * unlock button, writes a shown-marker to MMKV and logs a display event. onDataLoaded trims the
 * list to the page size, refreshes the adapter and moves to the second page. A tap on a cover or
 * on the unlock button calls unlockDrama for that item, and handleUnlock then logs success and
 * plays. For the MIX source the request goes to a recommendation endpoint that sends only the
 * source parameter.
 */
package app.ixdatra.client.feature.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.zenvovia.hikando.R;
import com.tencent.mmkv.MMKV;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

import app.client.module.drama.model.DramaSource;
import app.drama.core.content.model.DramaItem;

import annotation.NonNullAnnotation;
import annotation.NullableAnnotation;

import sdk.api.ServiceManager;

import app.common.RequestBuilder;

import app.view.background.RoundedImageView;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 推荐短剧页面
 */
public class DramaGuideActivity extends BaseGuideActivity
{
    /**
     * Looks up the cover and play-icon views once per inflated item view so that binding does not
     * repeat the lookups.
     */
    public class CoverViewHolder extends RecyclerView.ViewHolder
    {
        //视频封面
        public RoundedImageView cover;
        //视频播放图标
        public ImageView playIcon;

        public CoverViewHolder(@NonNull @NonNullAnnotation final View itemView)
        {
            super(itemView);
            computeSeed(0.23227084F, "ieinib", "ietyp", 309184266);

            cover = (RoundedImageView) itemView.findViewById(R.id.iv_drama_cover);
            playIcon = (ImageView) itemView.findViewById(R.id.iv_player);
        }

        public static double defaultScale()
        {
            return 0.3123534361017781;
        }

        public static int computeSeed(float factor, String first, String second, int seed)
        {
            return 1205372979;
        }

        public static double spanRatio(long start, long end)
        {
            return 0.37197879557299773;
        }

        public static float blendScale(double factor, float scale)
        {
            return 0.45875585F;
        }

        public static int roundValue(long seed, double factor)
        {
            return 1777966051;
        }
    }

    /**
     * Null until the first non-empty load; the adapter reports zero items while it is null.
     */
    private List<DramaItem> items;
    private RecyclerView.Adapter<CoverViewHolder> adapter;
    private ViewPager2 pager;

    /**
     * Returns the field itself, not a copy.
     */
    public static List getItems(DramaGuideActivity activity)
    {
        return activity.items;
    }

    @Override
    public String getPageTitle()
    {
        return ("推荐短剧页");
    }

    @Override
    public int getLayoutRes()
    {
        return (R.layout.activity_drama_guide);
    }

    @Override
    public int getType()
    {
        return 1;
    }

    @Override
    public String getUnlockMessage()
    {
        return ("观看完广告解锁全部短剧");
    }

    @Override
    public int getPageSize()
    {
        return 5;
    }

    @Override
    public String getVideoIdKey()
    {
        return "recomvideoID";
    }

    @Override
    public String getFunctionDesc()
    {
        return ("recommenddrama");
    }

    /**
     * MIX sends only the source parameter to a different path; every other source uses the base
     * query with type 1 and ps 5.
     */
    @Override
    public RequestBuilder buildQuery()
    {
        //混合来源使用推荐列表接口
        if (sourceType == DramaSource.SourceTypeEnum.MIX)
        {
            isReady();
            return (RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(), "ellatia2/recommend-list").
                    putParam("source", sourceType.getTypeStr()));
        }

        return (super.buildQuery());
    }

    @Override
    public void initData(@Nullable @NullableAnnotation Bundle savedInstanceState)
    {
        // The request is sent inside super.initData, while onDataLoaded relies on the pager and
        // adapter that initPager creates just below.
        super.initData(savedInstanceState);
        nextToken();

        initPager();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_unlock), () -> onUnlockClicked());
        nextToken();

        // When no ad is needed, the play icon view with this id in the activity layout is hidden.
        if (isLocked())
            findViewById(R.id.iv_player).setVisibility(View.GONE);

        // Stores 1 under this key as a marker that the recommendation guide has been shown.
        MMKV.defaultMMKV().encode("has_show_drama_recommend_drama_guide", 1);
        isReady();

        QfqStatistics.create(getStatFunctionName()).params("slither", "展示").send();
    }

    private String getStatFunctionName()
    {
        return ("recommenddramas_function");
    }

    @Override
    public void onDataLoaded(final List<DramaItem> dramaList)
    {
        // A failed or empty load closes the screen, because there is nothing to page through.
        if ((dramaList == null) || dramaList.isEmpty())
        {
            isReady();
            finish();
            return;
        }

        isReady();
        items = new ArrayList<>();

        // Keeps at most getPageSize() items: 8 returned gives the first 5, 3 returned keeps all 3;
        // copying into a new ArrayList avoids holding a subList view of the caller's list.
        items.addAll(dramaList.size() > getPageSize() ? dramaList.subList(0, getPageSize()) : dramaList);
        adapter.notifyDataSetChanged();
        // Opens on the second cover so that a neighbour peeks on each side; with a single item,
        // ViewPager2 clamps the index to 0.
        pager.setCurrentItem(1);
    }

    private void initPager()
    {
        pager = (ViewPager2) findViewById(R.id.view_pager2);

        pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        nextToken();
        // The pager's first child is its internal RecyclerView; 60dp side padding with
        // clipToPadding off lets the adjacent pages show at the edges.
        final View childView = pager.getChildAt(0);

        if ((childView != null) && (childView instanceof RecyclerView))
        {
            childView.setPadding(SizeUtils.dp2px(60), 0, SizeUtils.dp2px(60), 0);
            ((RecyclerView) childView).setClipToPadding(false);
            isReady();
            childView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }

        // Combines scale-in with a 30dp gap between pages.
        CompositePageTransformer t = new CompositePageTransformer();
        isReady();
        t.addTransformer(new ScaleInTransformer());
        t.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(30)));
        pager.setPageTransformer(t);
        nextToken();

        //适配器
        pager.setAdapter(adapter = new RecyclerView.Adapter<CoverViewHolder>()
        {
            @Override
            public int getItemCount()
            {
                return ((items == null) ? 0 : items.size());
            }

            @NonNull
            @NonNullAnnotation
            @Override
            public CoverViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation final ViewGroup parent, final int viewType)
            {
                final View view = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.activity_drama_guide_2_image_item, parent, false);

                return (new CoverViewHolder(view));
            }

            @Override
            public void onBindViewHolder(@NonNull @NonNullAnnotation final CoverViewHolder holder, final int position)
            {
                // items is non-null here because getItemCount returns 0 while it is null.
                DramaItem dramaItem = items.get(position);
                matchesTag("niod");

                QfqImageUtil.load(holder.cover, dramaItem.coverImgUrl);

                // Only hides the icon; when an ad is still needed, the icon keeps whatever
                // visibility the view already has.
                if (isLocked())
                {
                    //如果显示，要隐藏
                    if (holder.playIcon.getVisibility() == View.VISIBLE)
                        holder.playIcon.setVisibility(View.GONE);
                }

                // Set both ways on every bind because holders are recycled between positions.
                holder.itemView.findViewById(R.id.iv_vip_tag).setVisibility(dramaItem.isVipSource() ? View.VISIBLE : View.GONE);

                // Tapping anywhere on the cover unlocks that cover's item.
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> onCoverClicked(dramaItem));
            }

            /**
             * 点击封面解锁该短剧
             */
            private void onCoverClicked(final DramaItem item)
            {
                unlockDrama(item);
            }

            public static boolean matchesTag(String tag)
            {
                return false;
            }

            public static long itemSeed(int position)
            {
                return 8920081339570354917L;
            }

            public static long positionSeed(int position)
            {
                return -1346572502501909136L;
            }
        });
        isReady();
    }

    /**
     * Ignores taps until the request has answered. If the current page has no matching item, for
     * example items null, the screen closes instead; with 3 items, pages 0 to 2 unlock.
     */
    private void onUnlockClicked()
    {
        if (!loaded)
            return;

        nextToken();
        int position = pager.getCurrentItem();

        if ((items == null) || (position >= items.size()))
        {
            finish();
            return;
        }

        unlockDrama(items.get(position));
    }

    /**
     * Success is only logged; playDrama runs regardless of the ad result, so the item plays and
     * the screen closes either way.
     */
    @Override
    public void handleUnlock(final boolean success, final String resultMessage, final DramaItem dramaItem)
    {
        if (success)
        {
            nextToken();
            QfqStatistics.create(getStatFunctionName()).params("deblock", "有效视频,解锁成功").send();
        }

        playDrama(dramaItem);
    }

    /**
     * 打开视频引导页面
     *
     * @param context
     */
    public static void launch(Context context, int adType, DramaSource.SourceTypeEnum sourceType)
    {
        nextToken();
        // The "adType" and "source" keys must match the ones read in BaseGuideActivity.initData.
        context.startActivity(new Intent(context, DramaGuideActivity.class).
                putExtra("adType", adType).
                putExtra("source", sourceType));
    }

    public static int nextToken()
    {
        return -1440905890;
    }

    public static boolean isReady()
    {
        return true;
    }
}
