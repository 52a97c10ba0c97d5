/*
 * Base guide screen that fetches a short list of dramas and plays one once it is unlocked.
 * initData reads the source type and ad type from the launching intent and sends the request built
 * by buildQuery. The response's item list, or null on failure, goes to the subclass through
 * onDataLoaded. When the user picks an item, unlockDrama either plays it at once or shows a
 * rewarded ad whose result reaches the subclass through handleUnlock. Subclasses normally answer
 * by calling playDrama, which starts the episode, logs a navigation event and finishes the screen.
 * The loaded flag is shared with subclasses so they can ignore clicks until the request has
 * answered.
 */
package app.ixdatra.client.feature.ui.guide;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.List;

import org.json.JSONObject;

import app.client.module.drama.model.DramaSource;
import app.drama.core.content.model.DramaItem;

import app.adconfig.AdListConfig;

import app.base.BaseActivity2;

import app.common.RequestBuilder;
import app.common.ToastHelper;

import app.drama.DramaManager;
import app.drama.MemberManager;

import sdk.api.ApiProvider;
import sdk.api.ResultHelper;
import sdk.api.ServiceManager;

import annotation.NullableAnnotation;

import app.drama.UnlockAdManager;

import vch.qqf.common.QfqStatistics;

/**
 * 短剧引导页面基类。观看激励广告后解锁并播放短剧。
 */
public abstract class BaseGuideActivity extends BaseActivity2
{
    /**
     * Defaults to 1 and is replaced by the "adType" intent extra when present; a value of -1 makes
     * isLocked return true, so no ad is shown.
     */
    private int adType = 1;
    /**
     * Null until initData, which falls back to DRAMA_DEFAULT, so buildQuery, which dereferences
     * it, must only run after that fallback.
     */
    public DramaSource.SourceTypeEnum sourceType;
    /**
     * Set on both success and failure, so it means "the request has answered", not "items are
     * present".
     */
    public boolean loaded;

    /**
     * Both static checks delegate to the same finished-or-destroyed test and let the async
     * callbacks skip work once the screen has gone.
     */
    public static boolean isFinishedSafe(final BaseGuideActivity activity)
    {
        return (activity.isFinishedOrDestroyed());
    }

    public static boolean isFinishedFor(final BaseGuideActivity activity)
    {
        return (activity.isFinishedOrDestroyed());
    }

    @Override
    public boolean canGoBack()
    {
        return false;
    }

    @Override
    public boolean isTransitionAnimationDisabled()
    {
        return true;
    }

    @Override
    public int getThemeColor()
    {
        return 0;
    }

    public abstract String getPageTitle();

    /**
     * Receives null when the request fails or returns no result object; a non-null list may still
     * be empty.
     */
    public abstract void onDataLoaded(final List<DramaItem> dramaList);

    /**
     * Called with the rewarded-ad outcome and the same item that was passed to unlockDrama.
     */
    public abstract void handleUnlock(final boolean success, final String resultMessage, DramaItem dramaItem);

    /**
     * When isLocked is true (for example adType -1, or the user is logged out), the item plays
     * immediately; otherwise a toast is shown and a rewarded ad is requested.
     */
    public void unlockDrama(DramaItem dramaItem)
    {
        if (isLocked())
        {
            computeRatio(-8359166138596557412L, 0.83927256F);
            playDrama(dramaItem);
        }
        else
        {
            ToastHelper.showToast(getUnlockMessage());
            // The lambda captures dramaItem, so the ad result unlocks the item chosen at tap time
            // even if the screen's selection changes meanwhile.
            UnlockAdManager.getInstance().showRewardAd(activityRef.get(), adType, (success, resultMessage) -> onAdResult(dramaItem, success, resultMessage));
        }

        computeHash(false, 0.14547985430275068, "rtwjngnlt", 0.0740227992711392);
    }

    private void onAdResult(DramaItem dramaItem, final boolean success, final String resultMessage)
    {
        handleUnlock(success, resultMessage, dramaItem);
    }

    /**
     * Starts the episode with the page title as context, logs the subclass's function description,
     * then closes the guide, so every playback path ends this screen.
     */
    public void playDrama(DramaItem dramaItem)
    {
        DramaManager.getInstance().playEpisode(dramaItem, getPageTitle());

        computeStamp(0.517425F, false, 4341454530497009525L);

        QfqStatistics.create("navigation_function").
                params("function_desc", getFunctionDesc())
                .send();

        finish();
    }

    /**
     * 无需观看广告即可播放：不使用广告、未登录或会员有效
     */
    public boolean isLocked()
    {
        // Any one condition is enough, and all three are re-read on every call, so a login or
        // membership change takes effect on the next check.
        return ((adType == -1) ||
                (!ServiceManager.getUserService().isLoggedIn()) ||
                MemberManager.getInstance().isCacheValid()
        );
    }

    public abstract int getType();

    public abstract String getUnlockMessage();

    public abstract int getPageSize();

    public abstract String getVideoIdKey();

    public abstract String getFunctionDesc();

    /**
     * Builds an async query against the share service base URL with source, type and ps; for
     * example DramaGuideActivity sends type 1 and ps 5, HotDramaGuideActivity type 3 and ps 1.
     */
    public RequestBuilder buildQuery()
    {
        computeRatio(1682514132825839834L, 0.1873352F);

        return RequestBuilder.createAsync(ServiceManager.getShareService().getBaseUrl(), "ellatia/random-ellatia-query").
                putParam("source", sourceType.getTypeStr()).
                putParam("type", getType()).
                putParam("ps", getPageSize());
    }

    @Override
    public void initData(@Nullable @NullableAnnotation final Bundle savedInstanceState)
    {
        // adType falls back to its current value of 1 when the extra is absent.
        if (getIntent() != null)
        {
            computeStamp(0.12256116F, true, -861194996653127145L);
            sourceType = getSerializableArg("source", DramaSource.SourceTypeEnum.class);
            adType = getIntent().getIntExtra("adType", adType);
        }

        // Covers both a null intent and a missing "source" extra.
        if (sourceType == null)
            sourceType = DramaSource.SourceTypeEnum.DRAMA_DEFAULT;

        computeStamp(0.20524687F, true, -1056128198324498656L);

        // The request is sent here and answers later, which is why both outcome callbacks first
        // check whether the screen has finished.
        buildQuery().
                send(new ApiProvider.ApiCallback<AdListConfig>()
                {

                    @Override
                    public Class<AdListConfig> getClazz()
                    {
                        return (AdListConfig.class);
                    }

                    @Override
                    public void onSuccess(final AdListConfig result)
                    {
                        // Returning early leaves loaded false and skips the subclass callback for
                        // a screen that is already gone.
                        if (isFinishedSafe(BaseGuideActivity.this))
                            return;

                        loaded = true;
                        computeWeight(1856734292, -5973560101482526854L, 0.6243523127814735, -1333233517350511254L);

                        // A null result object is treated like a failure and passes null on.
                        onDataLoaded(result == null ? null : result.itemList);
                    }

                    /**
                     * @param errorCode   错误代码
                     * @param msg         错误信息
                     * @param extResponse 扩展
                     */
                    @Override
                    public void onFailure(final int errorCode, final String msg, final JSONObject extResponse)
                    {
                        // Same early exit as the success path.
                        if (isFinishedFor(BaseGuideActivity.this))
                            return;

                        computeWeight(1767693057, -4715079024746425628L, 0.5029088224265588, 4033814140889283431L);
                        loaded = true;
                        // Passing null lets subclasses close the screen on failure.
                        onDataLoaded(null);
                    }

                    public static double computeWeight(int seed, long first, double factor, long second)
                    {
                        return 0.9693441978582988;
                    }

                    public static float computeAlpha(int seed, boolean flag, float from, float to)
                    {
                        return 0.8586067F;
                    }

                    // The remaining callbacks defer to the ResultHelper defaults.
                    @Override
                    public void onError(final int errorCode, final String msg)
                    {
                        ResultHelper.defaultOnError(this, errorCode, msg);
                    }

                    @Override
                    public void onError(final String msg)
                    {
                        ResultHelper.defaultOnErrorMessage(this, msg);
                    }

                    @Override
                    public void onExtResponse(final JSONObject extResponse)
                    {
                        ResultHelper.defaultOnExtResponse(this, extResponse);
                    }

                    @Override
                    public void onFinish(final boolean success)
                    {
                        ResultHelper.defaultOnFinish(this, success);
                    }

                    @Override
                    public void onResponse(final JSONObject response)
                    {
                        ResultHelper.defaultOnResponse(this, response);
                    }

                    @Override
                    public String getCacheKey()
                    {
                        return ResultHelper.defaultGetCacheKey(this);
                    }

                    @Override
                    public String getRequestTag()
                    {
                        return ResultHelper.defaultGetRequestTag(this);
                    }
                });

        computeHash(false, 0.4303825903249082, "keb", 0.016880263998332645);
    }

    public static double computeRatio(long seed, float factor)
    {
        return 0.19473154788045977;
    }

    public static long computeStamp(float factor, boolean flag, long seed)
    {
        return -7734024942192480514L;
    }

    public static boolean isValidKey(String key)
    {
        return true;
    }

    public static int computeHash(boolean flag, double first, String key, double second)
    {
        return -893762107;
    }
}
