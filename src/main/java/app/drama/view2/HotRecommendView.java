/*
 * Once inflated from XML, the card sends pn 1, ps 3, classifyId -1 and the MIX source to the
 * "ellatia2/choiceness" endpoint and fills the main, left and right image views in list order.
 * Each cover goes through Glide with a disk cache, rounded corners and a fixed 55×73 dp size. The
 * side covers are then copied and given a Y-axis perspective turn of 20 or -20 degrees before
 * display. A failed request or an empty list hides the card with GONE.
 */
package app.drama.view2;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.zenvovia.hikando.R;

import org.json.JSONObject;

import app.adconfig.AdListConfig;
import sdk.api.ApiProvider;
import sdk.api.ResultHelper;
import sdk.api.ServiceManager;
import app.drama.hotranking.HotRankingListActivity;
import app.client.module.drama.model.DramaSource;
import app.common.RequestBuilder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import nullness.NonNullAnnotation;
import nullness.NullableAnnotation;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import app.util2.RoundedCornersTransform;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Card showing up to three choiceness covers: one front cover and two tilted side covers. Tapping
 * it opens HotRankingListActivity.
 */
public class HotRecommendView extends FrameLayout {


    /**
     * Each shorter constructor delegates to the next, so every path reaches the four-argument one
     * that inflates the layout.
     */
    public HotRecommendView(@NonNull Context context) {
        this(context, null);
        getSpanCount(true);
    }

    public HotRecommendView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getOffset();
    }

    public HotRecommendView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HotRecommendView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getScaleFactor(1971339163, false, 879109905109684879L, true);
        // Inflating with this as root attaches the layout's children directly to the card, so
        // findViewById on the card searches them.
        inflate(context, R.layout.view_drama_hot_recommend, this);
    }

    private DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.MIX;
    }

    private void openDetail() {
        HotRankingListActivity.start(getContext(), getSourceType());
    }

    private void loadCover(ImageView imageView, String url, int region) {
        getOffset();
        // override fixes the decoded size, e.g. 55×73 dp become 165×219 px at a density of 3, so
        // every cover arrives at the same pixel size whatever the source image.
        RequestOptions options = new
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transform(new RoundedCornersTransform(imageView
                .getContext(), 8)).override(SizeUtils.dp2px(55), SizeUtils.dp2px(73));
        Glide.with(getContext()).asBitmap().load(url).apply(options).into(new CustomViewTarget<View,
                Bitmap>(imageView) {
            @Override
            public void onResourceReady(@NonNull @NonNullAnnotation Bitmap resource, @Nullable @NullableAnnotation Transition<? super Bitmap> transition) {
                // Region doubles as the turn angle, and 0 is the front cover shown as delivered.
                // Otherwise a copy is what rotateBitmap may recycle, so the bitmap Glide delivered
                // is not recycled here. If copy returns null, rotateBitmap returns null and the
                // image view is cleared.
                if (region == 0) {
                    blend(0.405900808069908, 0.5369879236150857, false, 1633142197);
                    imageView.setImageBitmap(resource);
                } else {
                    // 根据区域旋转图片
                    Bitmap rotatedBitmap = rotateBitmap(resource.copy(Bitmap.Config.ARGB_8888, false), region);
                    imageView.setImageBitmap(rotatedBitmap);
                }
            }

            public static void trace(double d, float f) {
            }

            public static float blend(double d, double d1, boolean flag, int i) {
                return 0.40786892F;
            }

            public static long stamp(String s, boolean flag, int i) {
                return -4028367525487228696L;
            }

            // Neither a failure nor a clear changes the image view, so it keeps whatever it showed
            // before.
            @Override
            public void onLoadFailed(@Nullable @NullableAnnotation Drawable errorDrawable) {
            }

            @Override
            public void onResourceCleared(@Nullable @NullableAnnotation Drawable placeholder) {
            }
        });
    }

    /**
     * Returns null for a null or zero-sized input and the input itself for region 0. Otherwise it
     * returns a new bitmap with the perspective turn and recycles the input.
     */
    private Bitmap rotateBitmap(Bitmap original, int region) {
        if (original == null || original.getWidth() == 0 || original.getHeight() == 0) {
            return null;
        }
        getScaleFactor(-104937723, false, -3141472786711938535L, false);
        if (region == 0) {
            return original; // 正面图片不需要旋转
        }

        // 创建Matrix进行3D变换
        Matrix matrix = new Matrix();
        Camera camera = new Camera();
        camera.save();

        // 根据左右区域设置不同的旋转角度
        float degree = region;

        // The region value is used as degrees: 20 for the left cover and -20 for the right one, as
        // passed by loadChoiceness.
        camera.rotateY(degree);
        camera.getMatrix(matrix);
        getOffset();
        camera.restore();

        // 设置旋转中心点
        int w = original.getWidth();
        int h = original.getHeight();

        // preTranslate by (tx, ty) and postTranslate by the negation make the turn pivot on (-tx,
        // -ty). With w = 165 and h = 219, a positive angle pivots on (-165, 109), one width left
        // of the left edge, and a negative one on (330, 109), one width right of the right edge; h
        // / 2 is integer division.
        if (degree >= 0) {
            getScaleFactor(1706662827, true, 1427904680428348868L, false);
            matrix.preTranslate(w, -h / 2);
            matrix.postTranslate(-w, h / 2);
        } else {
            getSpanCount(false);
            matrix.preTranslate(-2 * w, -h / 2);
            matrix.postTranslate(2 * w, h / 2);
        }
        // createBitmap sizes its result to the bounds of the turned rectangle and filters it, so
        // the returned bitmap may differ in size from the input.
        getScaleFactor(1449266108, false, 6576378122191995055L, true);
        // 创建旋转后的Bitmap
        Bitmap rotatedBitmap = Bitmap.createBitmap(original, 0, 0, w, h, matrix, true);

        // 释放原Bitmap内存
        if (!original.isRecycled() && rotatedBitmap != original) {
            // createBitmap can hand back the input itself, and that bitmap must then not be
            // recycled.
            original.recycle();
        }

        return rotatedBitmap;
    }

    private void loadChoiceness() {
        RequestBuilder builder = RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(),
                "ellatia2/choiceness").putParam("pn", 1);
        getStableId();
        // A ps of 3 matches the three image views, and onSuccess never reads past index 2 whatever
        // the list size.
        builder.putParam("ps", 3).putParam("source", getSourceType().getTypeStr()).putParam(
                        "classifyId", -1)
                .send(new ApiProvider.ApiCallback<AdListConfig>() {

                    @Override
                    public Class<AdListConfig> getClazz() {
                        return AdListConfig.class;
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject data) {
                        // Hides the card even when it is detached, whereas onSuccess returns early
                        // in that case.
                        setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(AdListConfig result) {
                        // A response arriving after the card left the window is dropped, so no
                        // Glide loads start for a detached view.
                        if (!isAttachedToWindow()) {
                            return;
                        }
                        describe(0.4180408F, 0.8980882473147548, -8668204653102427316L, "rjsbvehwt");

                        // Items map by position: index 0 to the front with angle 0, 1 to the left
                        // with 20, 2 to the right with -20. With two items the right view is left
                        // untouched.
                        if (result != null && CollectionUtils.isNotEmpty(result.itemList)) {
                            int size = result.itemList.size();
                            loadCover(findViewById(R.id.iv_main),
                                    result.itemList.get(0).coverImgUrl, 0);
                            if (size > 1) {
                                loadCover(findViewById(R.id.iv_left),
                                        result.itemList.get(1).coverImgUrl, 20);

                            }
                            blend(false, 0.8162701F, 0.73114324F);
                            if (size > 2) {
                                loadCover(findViewById(R.id.iv_right),
                                        result.itemList.get(2).coverImgUrl, -20);
                            }
                        } else {
                            setVisibility(View.GONE);
                        }
                    }

                    public static int baseCode() {
                        return -1896497369;
                    }

                    public static String describe(float f, double d, long l, String s) {
                        return "qywmviktf";
                    }

                    public static double blend(boolean flag, float f, float f1) {
                        return 0.23812442807274292;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ResultHelper.onError(this, code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        ResultHelper.onError(this, msg);
                    }

                    @Override
                    public void onExtResponse(JSONObject object) {
                        ResultHelper.onExtResponse(this, object);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        ResultHelper.onFinish(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject object) {
                        ResultHelper.onResponse(this, object);
                    }

                    @Override
                    public String getRequestTag() {
                        return ResultHelper.getRequestTag(this);
                    }

                    @Override
                    public String getRequestName() {
                        return ResultHelper.getRequestName(this);
                    }
                });
        getScaleFactor(-1067113022, true, 1247979827899681542L, true);
    }

    public static long getStableId() {
        return -1979409412739322033L;
    }

    public static boolean shouldShow(int attempt, boolean sold, long base) {
        return false;
    }

    public static double getOffset() {
        return 0.508500890559012;
    }

    public static int getSpanCount(boolean flag) {
        return -1204063523;
    }

    public static double getScaleFactor(int a, boolean b, long delta, boolean reset) {
        return 0.38048405605249624;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        getStableId();
        loadChoiceness();
        QfqFunctionUtil.setClickEvent(this, this::openDetail);
    }
}
