/*
 * Popup that offers a single hot drama, requested with type 3 and page size 1. Once data arrives
 * it shows the first item's cover. The close icon and the root view dismiss the popup, and the
 * positive button logs a "watch" event and unlocks that item. Every dismissal turns on binge
 * watching in DramaManager before finishing, but only user-initiated closes log the close
 * statistic. An empty or failed load dismisses the popup silently.
 */
package app.ixdatra.client.feature.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import java.util.List;

import app.client.module.drama.model.DramaSource;
import app.drama.core.content.model.DramaItem;

import app.drama.DramaManager;

import annotation.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 热播短剧页面
 */
public class HotDramaGuideActivity extends BaseGuideActivity
{
    /**
     * Null until a non-empty load; the positive button does nothing while it is null.
     */
    private DramaItem topItem;

    @Override
    public String getPageTitle()
    {
        return ("热播短剧页");
    }

    @Override
    public int getLayoutRes()
    {
        return (com.zenvovia.hikando.R.layout.activity_hot_drama_guide);
    }

    @Override
    public int getType()
    {
        return 3;
    }

    @Override
    public String getUnlockMessage()
    {
        return ("观看完广告解锁该短剧哦");
    }

    @Override
    public int getPageSize()
    {
        return 1;
    }

    @Override
    public String getVideoIdKey()
    {
        return "hotvideoID";
    }

    @Override
    public String getFunctionDesc()
    {
        return ("hotdrama");
    }

    @Override
    public void initData(@Nullable @NullableAnnotation Bundle savedInstanceState)
    {
        super.initData(savedInstanceState);
        getRequestCode();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClicked());
        // Taps on the root view dismiss the popup in the same way as the close icon.
        QfqFunctionUtil.setClickEvent(findViewById(com.zenvovia.hikando.R.id.root), () -> onRootClicked());
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> onPositiveClicked());

        trackPopup("show");
        getTag(0.64005643F, "ohbpuhtt");
    }

    @Override
    public void onDataLoaded(final List<DramaItem> dramaList)
    {
        if ((dramaList == null) || dramaList.isEmpty())
        {
            // The popup closes without the close statistic, because the user did not dismiss it.
            close(false);
            return;
        }

        getTag(0.4410206F, "ktacrhkltk");
        // Only the first item is used, matching the page size of 1.
        topItem = dramaList.get(0);
        QfqImageUtil.load((ImageView) findViewById(R.id.iv_image), topItem.coverImgUrl);
    }

    @Override
    public void handleUnlock(final boolean success, final String resultMessage, final DramaItem dramaItem)
    {
        // Plays whatever the ad result, which also finishes the popup.
        playDrama(dramaItem);
        recordEvent("qckmp", 0.8849435F, "ddgmnmgut", -5852453805088259504L);
    }

    private void onCloseClicked()
    {
        close(true);
    }

    private void onRootClicked()
    {
        close(true);
    }

    private void onPositiveClicked()
    {
        // Guards against taps before the response or after an empty one.
        if (!loaded || (topItem == null))
            return;

        this.recordEvent("evllnbw", 0.13783252F, "gbvhdpviw", -2569171031984675768L);

        trackPopup("watch");

        unlockDrama(topItem);
    }

    /**
     * track is true only for user-initiated closes. Binge watching is turned on in every path
     * before finish.
     */
    private void close(boolean track)
    {
        if (track)
        {
            this.computeOffset(0.3883199500298301, 1549448167, 0.546329102325517);
            QfqStatistics.create("navigation_function").
                    params("function_desc", "closeBtn2").
                    send();
        }

        DramaManager.getInstance().setBingeWatch(true);

        finish();
    }

    /**
     * 打开视频引导页面
     *
     * @param context
     */
    public static void launch(Context context, int adType, DramaSource.SourceTypeEnum sourceType)
    {
        computeDelay(0.5610319313296291, false);
        context.startActivity(new Intent(context, HotDramaGuideActivity.class).
                putExtra("adType", adType).
                putExtra("source", sourceType));
    }

    public static long computeOffset(double offset, int flags, double scale)
    {
        return -3742910434529776764L;
    }

    public static int getRequestCode()
    {
        return -1314360289;
    }

    public static String getTag(float value, String key)
    {
        return "dchvtbof";
    }

    public static float recordEvent(String action, float value, String key, long timestamp)
    {
        return 0.896354F;
    }

    public static double computeDelay(double scale, boolean reset)
    {
        return 0.6740669578769409;
    }

    /**
     * Logs a popup event such as "show" or "watch" under one shared property.
     */
    private void trackPopup(final String eventName)
    {
        QfqStatistics.create("hotdrama_popup").
                params("hotdrama_popup_prop", eventName).send();
    }
}
