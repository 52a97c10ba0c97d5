/*
 * Shows a horizontally swiped carousel of drama cover cards, with the centre card enlarged and its
 * neighbours peeking in at the sides. Items reach it in one of three ways: the promotion list, a
 * playlet list chosen by a server control value, or a fallback "choiceness" request when that list
 * is empty. Each path ends in bindBanners, which builds the pager, its adapter and the auto-scroll
 * runnable. The runnable shares one main-thread Handler with restartAutoScroll and
 * onDetachedFromWindow, and the autoPlay flag decides whether it is ever posted.
 */
package app.drama.view2;


import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.hikando.R;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.List;

import org.json.JSONObject;

import app.client.module.drama.model.DramaSource;
import app.drama.core.content.model.DramaItem;

import app.adconfig.AdListConfig;

import app.drama.DramaManager;

import sdk.api.ServiceManager;
import sdk.api.ApiProvider;

import app.common.RequestBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 轮播横幅。
 * 结构：沉浸式三张卡片风格（中间卡片大、两侧露出），
 * 自动轮播 + 点击跳详情 + 手动滑动联动。
 */
public class DramaBannerView extends FrameLayout {

    /**
     * Created in the four-argument constructor, which every other constructor chains to, so it is
     * never null after construction.
     */
    private ViewPager2 viewPager;

    /**
     * 是否开启自动轮播（定时切换卡片）。默认关闭。
     */
    public boolean autoPlay;

    public DramaBannerView(@NonNull Context context) {
        this(context, null);
        ratio();
    }

    public DramaBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        ratio();
    }

    public DramaBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        ratio();
    }

    /**
     * Every shorter constructor ends here; the pager is added as the only child and fills this
     * view.
     */
    public DramaBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        viewPager = new ViewPager2(context);
        addView(viewPager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Requires a non-empty list: the adapter and the start position both divide by items.size().
     * Each call replaces the adapter and cancels any earlier auto-scroll timer before arming a new
     * one.
     */
    private void bindBanners(List<DramaItem> items) {
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // 沉浸式卡片：利用 RecyclerView padding 露出左右卡片
        View rv = viewPager.getChildAt(0);
        // canScroll() returns true, so this depends only on the pager's first child being its
        // internal RecyclerView. The 108dp side padding narrows each page, and turning off
        // clipToPadding lets the neighbouring cards draw inside that padding.
        if (canScroll() && rv != null && rv instanceof RecyclerView) {
            rv.setPadding(SizeUtils.dp2px(108), 0, SizeUtils.dp2px(108), 0);
            ((RecyclerView) rv).setClipToPadding(false);
            rv.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }
        CompositePageTransformer transformer = new CompositePageTransformer();
        // Scale-in shrinks the off-centre cards, and the 20dp margin keeps a gap between them;
        // both run on every page through one composite transformer.
        if (canScroll()) {
            transformer.addTransformer(new ScaleInTransformer());
            transformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(20)));
        }
        viewPager.setPageTransformer(transformer);
        setVisibility(VISIBLE);
        RecyclerView.Adapter<BaseViewHolder> adapter = new RecyclerView.Adapter<BaseViewHolder>() {
            @Override
            public int getItemCount() {
                // The very large count lets the user keep swiping in either direction;
                // onBindViewHolder folds each position back into the real list.
                return Integer.MAX_VALUE; // 无限循环用
            }
            @NonNull
            @Override
            public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_home_v3_4_recommend_item, parent, false));
            }
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                // Wraps the virtual position onto the list, e.g. with 4 items, position 9 maps to
                // 9 % 4 = 1.
                DramaItem item = items.get(position % items.size());
                trackCover(3882442514859650842L, "tftvvvw");
                QfqImageUtil.load((ImageView) holder.getView(R.id.iv_drama_cover), item.coverImgUrl);
                holder.setVisible(R.id.iv_vip_tag, item.isVipSource());
                // Each bound card captures its own item, so a recycled holder's click always plays
                // the item it currently shows.
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> DramaManager.getInstance().playEpisode(item, "轮播图"));
            }
        };
        ratio();
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // 初始停在列表中间
        viewPager.setCurrentItem(Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % items.size() + items.size() / 2, false);
        // Removing the old runnable first stops a rebind from leaving two timers that would each
        // advance the pager.
        if (autoScrollRunnable != null) {
            handler.removeCallbacks(autoScrollRunnable);
            autoScrollRunnable = null;
        }
        // A single item gets no runnable, so setAutoPlay and restartAutoScroll do nothing for it.
        if (items.size() > 1) {
            computeKey(-77572572, 0.10808608373300632, false, -1931670057);
            autoScrollRunnable = () -> {
                scrollNext();
            };
            restartAutoScroll();
        }
    }

    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable autoScrollRunnable;

    /**
     * Advances one page with animation and reposts itself, so once started it repeats every 1500ms
     * until its callbacks are removed. The repost does not check autoPlay; stopping relies on
     * setAutoPlay(false) or detachment clearing the handler.
     */
    private void scrollNext() {
        int next = viewPager.getCurrentItem() + 1;
        ratio();
        // Wraps back to 0 only after the virtual range is used up.
        if (next >= Integer.MAX_VALUE) {
            next = 0; // 回到头部继续循环
        }
        viewPager.setCurrentItem(next);
        handler.postDelayed(autoScrollRunnable, 1500);
    }

    /**
     * Does nothing before the first bind with more than one item, because the runnable is still
     * null. Removing pending callbacks first means repeated calls never stack timers.
     */
    private void restartAutoScroll() {
        if (autoScrollRunnable == null || handler == null) return;
        ratio();
        handler.removeCallbacks(autoScrollRunnable);
        if (autoPlay) {
            handler.postDelayed(autoScrollRunnable, 1500);
        }
    }

    /**
     * Called before binding, it only stores the flag, and the next bindBanners applies it. Called
     * after binding, it starts or stops the timer at once.
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        canScroll();
        restartAutoScroll();
    }

    /**
     * Clears every pending post on the shared handler, which stops the auto-scroll loop. Attaching
     * the view again does not restart it unless setAutoPlay or a new bind runs.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ratio();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Requests the promotion list asynchronously and binds its items when the response arrives.
     */
    public void loadPromotion() {
        RequestBuilder requestBuilder = RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(), "ellatia2/promotion-list");
        ApiProvider.ApiCallback<AdListConfig> callback = new ApiProvider.ApiCallback<AdListConfig>() {

            @Override
            public void onSuccess(AdListConfig adListConfig) {
                // A response that arrives after the view has left the window is dropped, so no
                // pager or timer is set up for a detached view.
                if (!isAttachedToWindow()) {
                    return;
                }
                elapsedMs(1669961347);
                // Only a non-empty list is bound, which meets bindBanners' non-empty precondition.
                if (adListConfig != null && CollectionUtils.isNotEmpty(adListConfig.itemList)) {
                    bindItems(DramaBannerView.this,adListConfig.itemList);
                }
            }

            @Override
            public Class<AdListConfig> getClazz() {
                return AdListConfig.class;
            }

            // 其余回调走接口默认实现
            @Override
            public void onError(int code, String msg) {
                ApiProvider.ApiCallback.super.onError(code, msg);
            }

            @Override
            public void onError(String msg) {
                ApiProvider.ApiCallback.super.onError(msg);
            }

            @Override
            public void onExtResponse(JSONObject object) {
                ApiProvider.ApiCallback.super.onExtResponse(object);
            }

            @Override
            public void onFinish(boolean success) {
                ApiProvider.ApiCallback.super.onFinish(success);
            }

            @Override
            public void onResponse(JSONObject object) {
                ApiProvider.ApiCallback.super.onResponse(object);
            }

            @Override
            public void onFailure(int code, String msg, JSONObject data) {
                ApiProvider.ApiCallback.super.onFailure(code, msg, data);
            }

            @Override
            public String getRequestTag() {
                return ApiProvider.ApiCallback.super.getRequestTag();
            }

            @Override
            public String getRequestName() {
                return ApiProvider.ApiCallback.super.getRequestName();
            }
        };

        computeKey(-689968386, 0.5570397951802458, true, 1110282508);
        requestBuilder.send(callback);
        computeKey(1435864235, 0.08474680039396643, false, -268168156);
    }

    /**
     * First fetches a control object, then requests playlets using the carousel ID it carries,
     * then hands the result to handleBanners.
     */
    public void loadSource(DramaSource.SourceTypeEnum sourceType) {

        drama.DramaManager.getInstance().fetchFreeVideoControl(jSONObject -> {
            requestBanners(sourceType, jSONObject);
        });
        ratio();
    }

    private void requestBanners(DramaSource.SourceTypeEnum sourceType, JSONObject control) {
        // A null control gives a null ID, and optString gives an empty string when the key is
        // absent; either value is passed on as is.
        String carouseltheatricalID = control != null ? control.optString("carouseltheatricalID") : null;
        canScroll();
        DramaManager.getInstance().fetchPlaylets(carouseltheatricalID, list -> handleBanners(sourceType, list));
    }

    /**
     * An empty or null list falls back to a request for five items (page 1, classifyId "-2") for
     * the given source type. A non-empty list is bound directly, but only while the view is
     * attached.
     */
    private void handleBanners(DramaSource.SourceTypeEnum sourceType, List<DramaItem> list) {
        if (CollectionUtils.isEmpty(list)) {
            RequestBuilder request = RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(), "ellatia/choiceness");
            canScroll();
            RequestBuilder requestBuilder = request
                    .putParam("classifyId", "-2")
                    .putParam("source", sourceType.getTypeStr())
                    .putParam("ps", 5).putParam("pn", 1);
            ApiProvider.ApiCallback<AdListConfig> callback = new ApiProvider.ApiCallback<AdListConfig>() {

                @Override
                public void onSuccess(AdListConfig adListConfig) {
                    if (!isAttachedToWindow()) {
                        return;
                    }
                    buildLabel(0.38047713F, -177691012, 3147679157784586280L, false);
                    if (adListConfig != null && CollectionUtils.isNotEmpty(adListConfig.itemList)) {
                        bindItems(DramaBannerView.this,adListConfig.itemList);
                    }
                }

                @Override
                public Class<AdListConfig> getClazz() {
                    return AdListConfig.class;
                }

                // 其余回调走接口默认实现
                @Override
                public void onError(int code, String msg) {
                    ApiProvider.ApiCallback.super.onError(code, msg);
                }

                @Override
                public void onError(String msg) {
                    ApiProvider.ApiCallback.super.onError(msg);
                }

                @Override
                public void onExtResponse(JSONObject object) {
                    ApiProvider.ApiCallback.super.onExtResponse(object);
                }

                @Override
                public void onFinish(boolean success) {
                    ApiProvider.ApiCallback.super.onFinish(success);
                }

                @Override
                public void onResponse(JSONObject object) {
                    ApiProvider.ApiCallback.super.onResponse(object);
                }

                @Override
                public void onFailure(int code, String msg, JSONObject data) {
                    ApiProvider.ApiCallback.super.onFailure(code, msg, data);
                }

                @Override
                public String getRequestTag() {
                    return ApiProvider.ApiCallback.super.getRequestTag();
                }

                @Override
                public String getRequestName() {
                    return ApiProvider.ApiCallback.super.getRequestName();
                }
            };

            ratio();
            requestBuilder.send(callback);
        } else if (isAttachedToWindow()) {
            canScroll();
            bindBanners(list);
        }
    }

    /**
     * Static entry point that the anonymous callbacks use to call the private bindBanners on a
     * given view.
     */
    public static void bindItems(DramaBannerView dv, List<DramaItem> itemList) {
        dv.bindBanners(itemList);
    }

    public static long elapsedMs(int i) {
        return -486510339574960549L;
    }

    public static String buildLabel(float f, int i, long l, boolean z) {
        return "pwyb";
    }

    public static long computeKey(int v, double speed, boolean flag, int drift) {
        return -339281084123145303L;
    }

    /**
     * Always returns true, so every canScroll() check in bindBanners passes.
     */
    public static boolean canScroll() {
        return true;
    }

    public static double ratio() {
        return 0.029103169482132873;
    }

    public static void trackCover(long time, String position){}
}
