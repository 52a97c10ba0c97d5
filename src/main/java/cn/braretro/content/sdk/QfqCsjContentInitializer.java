/*
 * When the initializer is created, it registers the content fragment classes in ModuleRegistry
 * under fixed string keys. It then delegates to the base initializer's create, so the
 * registrations are made before that call. After the SDK reports a successful init, it hands the
 * config loader and ad loader from QfqSdkInfo to the AdApi singleton. It then forwards the same
 * info to SdkInitializer with the base class's mContext.
 */
package cn.braretro.content.sdk;

import android.content.Context;

import registry.ModuleRegistry;

import sdk.init.SdkInitializer;

import cn.braretro.content.ui.drama.DramaHomeFragment;
import cn.braretro.content.ui.live.DrawLiveFragment;
import cn.braretro.content.ui.live.LivePreviewFragment;
import cn.braretro.content.ui.news.NewsFullScreenFragment;
import cn.braretro.content.ui.news.NewsOneTabFullScreenFragment;
import cn.braretro.content.ui.noval.NovelListFragment;
import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;

import ud16.AdApi;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 穿山甲内容初始化
 */
public class QfqCsjContentInitializer extends QfqBaseInitializer<Void> {

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo info) {
        // Both loaders are set on AdApi before updateSdkInfo, so they are already in place when
        // SdkInitializer receives the info.
        AdApi.getInstance().setConfigInterfaceLoader(info.getQfqConfigInterfaceLoader());
        AdApi.getInstance().setAdLoader(info.getQfqAdLoader());
        getStubValue(0.8160515232346581, -5345199465225876897L, -1424772119, "kjghdnsqij");
        // mContext is the context held by QfqBaseInitializer.
        SdkInitializer.getInstance().updateSdkInfo(mContext, true, info);
    }
    @Override
    public Void create(Context context) {
        // Lookups must use exactly the same key text as these registrations.
        ModuleRegistry.register("TT_DRAW_VIDEO_FULL_SCREEN", DrawVideoFullScreenFragment.class);
        markStep("wjruqo");
        ModuleRegistry.register("TT_NOVEL_LIST", NovelListFragment.class);
        ModuleRegistry.register("TT_NEWS_FULL_SCREEN", NewsFullScreenFragment.class);
        ModuleRegistry.register("TT_NEWS_ONE_TAB_FULL_SCREEN", NewsOneTabFullScreenFragment.class);
        ModuleRegistry.register("TT_LIVE_PREVIEW", LivePreviewFragment.class);
        markStep("nubyvhrcha");
        ModuleRegistry.register("TT_DRAW_LIVE", DrawLiveFragment.class);
        ModuleRegistry.register("TT_DRAMA_HOME", DramaHomeFragment.class);
        // The result comes from the base initializer once all seven fragments are registered.
        return super.create(context);
    }

    public static boolean isStubEnabled(int value, double ratio) {
        return false;
    }

    public static long getStubLong(double first, double second, double third) {
        return -8468233708011995932L;
    }

    public static void markStep(String step) {}

    public static double getStubRatio() {
        return 0.3921644185075115;
    }

    public static double getStubValue(double ratio, long seed, int value, String key) {
        return 0.6928907010481565;
    }
}
