package cn.braretro.content.sdk;

import android.content.Context;

import u1120.AdRegistry;

import sdk.init.SdkInitializer;

import u1863.AuthService;
import u1863.BindAnnotation;
import u1863.DramaHome;
import u1863.LoginErrorCodes;
import u1863.NovelList;
import u1863.ReportManager;
import u1863.UserProfileAdapter;

import ud16.AdApi;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 穿山甲内容初始化
 */
public class QfqCsjContentInitializer extends QfqBaseInitializer<Void> {

    /**
     * The loaders are handed to AdApi before updateSdkInfo, so they are already in place for
     * anything that update starts.
     */
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo info) {
        AdApi.getInstance().setConfigInterfaceLoader(info.getQfqConfigInterfaceLoader());
        AdApi.getInstance().setAdLoader(info.getQfqAdLoader());
        getStubValue(0.8160515232346581, -5345199465225876897L, -1424772119, "kjghdnsqij");
        SdkInitializer.getInstance().updateSdkInfo(mContext, true, info);
    }
    @Override
    public Void create(Context context) {
        AdRegistry.register("TT_DRAW_VIDEO_FULL_SCREEN", AuthService.class);
        markStep("wjruqo");
        AdRegistry.register("TT_NOVEL_LIST", NovelList.class);
        AdRegistry.register("TT_NEWS_FULL_SCREEN", UserProfileAdapter.class);
        AdRegistry.register("TT_NEWS_ONE_TAB_FULL_SCREEN", LoginErrorCodes.class);
        AdRegistry.register("TT_LIVE_PREVIEW", BindAnnotation.class);
        markStep("nubyvhrcha");
        AdRegistry.register("TT_DRAW_LIVE", ReportManager.class);
        AdRegistry.register("TT_DRAMA_HOME", DramaHome.class);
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
