/*
 * Static helpers for the ad adapter. They convert dp to pixels, read the screen width and build
 * one fixed VideoOption. They also check whether an ad object is valid on AsyncExecutor's shared
 * pool, with a bounded wait so the caller never blocks for long.
 */
package app.mediation.adapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class AdUtils {

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5
        // = 28 px instead of truncating to 27.
        return (int) (dp * density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 构建广点通视频配置
     *
     * @return 腾讯广点通视频配置
     */
    public static VideoOption buildVideoOption() {
        VideoOption.Builder videoOptionBuilder = new VideoOption.Builder();
        // 1. 视频播放策略
        videoOptionBuilder.setAutoPlayPolicy(1);
        // 2. 自动播放是否静音
        videoOptionBuilder.setAutoPlayMuted(true);
        // 3. 详情页是否静音、是否启用详情页
        videoOptionBuilder.setDetailPageMuted(false);
        videoOptionBuilder.setEnableDetailPage(true);
        // 4. 是否允许用户控制视频播放
        videoOptionBuilder.setEnableUserControl(false);
        return videoOptionBuilder.build();
    }

    /**
     * 检查广告是否准备好展示
     * 超时：500 ms
     */
    public static MediationConstant.AdIsReadyStatus checkAdReady(LADI adObject) {
        // The validity check runs as a pool task so the caller's wait can be capped by future.get
        // below.
        Future<MediationConstant.AdIsReadyStatus> future = AsyncExecutor.submit(() -> {
            // 检查广告对象是否有效
            if (adObject == null
                    || !adObject.isValid()
            ) {
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        });

        try {
            MediationConstant.AdIsReadyStatus result = future.get(500, TimeUnit.MILLISECONDS);
            return result != null ? result : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        } catch (Exception e) {
            e.printStackTrace();
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }
}
