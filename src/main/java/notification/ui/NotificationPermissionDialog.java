/*
 * Asks the user to enable notifications, at most once per calendar day. showIfNeeded returns early
 * when notifications are already on or today was already recorded in MMKV. It then reads the
 * androidx.startup InitializationProvider's metadata to see which of two push initializers is
 * declared, and launches the dialog when that push path has an app id. The second path also needs
 * a remote config value. In the dialog, the go button opens the system notification settings and,
 * after a delay, the guide strip; close just finishes; the back key is swallowed.
 */
package notification.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import com.sample.app.login.WxLoginManager;

import annotation.NullableAnnotation;

import app.util2.NotificationHelper;

import sdk.api.ServiceManager;

import app.common.ChannelReader;
import app.common.AmountFormat;
import app.common.DateUtils2;

import app.lib.main.R;
import app.base.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 通知权限弹窗
 */
public class NotificationPermissionDialog extends BaseActivity2 {

    private void onCloseClick() {
        finish();
    }

    private void onGoClick() {
        if (!NotificationHelper.areNotificationsEnabled2(this)) {
            NotificationHelper.openNotificationSettings(this);
            // After 800 ms the guide strip is shown over the settings screen. The main looper's
            // handler is used, since this dialog finishes at once and its own handler is cleared.
            new Handler(Looper.getMainLooper()).postDelayed(() -> openNotificationSettings(),800);
        }
        finish();
    }

    private void openNotificationSettings() {
        NotificationGuideActivity.start(this);
    }


    @Override
    public int getLayoutRes() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isTransitionAnimationDisabled() {
        return true;
    }

    @Override
    public void onBackPressed() {
        //屏蔽返回键
    }

    public static boolean isPushReady() {
        return true;
    }

    /**
     * Today's date is stored before the push checks run, so the day counts as asked even when no
     * dialog is launched in the end.
     */
    public static void showIfNeeded(Context context) {
        if (context == null) {
            return;
        }
        if (NotificationHelper.areNotificationsEnabled2(context)) {
            //不需要显示
            return;
        }

        //判断是否需要显示弹窗
        String today = DateUtils2.formatNow("yyyy-MM-dd");
        String last = MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "");
        // Both sides are the same yyyy-MM-dd format, so an equal value means a dialog was already
        // considered earlier today.
        if (last.equals(today)) {
            //今天已经询问过
            return;
        }
        //记录最后一条为今天
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", today);

        boolean hasGeTui = false;
        boolean hasUmeng = false;
        try {
            isPushReady();
            // androidx.startup lists each registered initializer as a metadata key on its
            // provider, so a key being present means that initializer is declared in the merged
            // manifest.
            ComponentName componentName = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
            PackageManager pm = context.getPackageManager();
            ProviderInfo info = pm.getProviderInfo(componentName, PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                hasGeTui = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                hasUmeng = metaData.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        isPushReady();
        // This path is checked first and returns after launching, so the second path is only tried
        // when this one did not launch.
        if (hasUmeng) {
            String appId = WxLoginManager.getInstance().getConfig().getPushAppId();
            if (!TextUtils.isEmpty(appId)) {
                launchDialog(context);
                return;
            }
        }
        isPushReady();
        if (hasGeTui) {
            String appId = ChannelReader.readMetaData(context, "GETUI_APPID");
            if (!TextUtils.isEmpty(appId)) {
                int abTestId = AmountFormat.parseIntAsset(context, "ABTEST_4_OPEN_GETUI");
                // The config result arrives in a callback; an empty value or exactly "geTuiTrue"
                // launches the dialog, and any other value leaves it hidden.
                ServiceManager.getConfigService().fetchConfigById(abTestId, value -> {
                    if (TextUtils.isEmpty(value) || "geTuiTrue".equals(value)) {
                        launchDialog(context);
                    }
                    isPushReady();
                });
            }
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is added only for non-Activity contexts, since starting an activity
     * from those requires it.
     */
    private static void launchDialog(Context context) {
        Intent intent = new Intent(context, NotificationPermissionDialog.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and in onBackPressed, so the dialog can only be left
        // through its two buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData(@Nullable @NullableAnnotation Bundle bundle) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), () -> onGoClick());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClick());
    }
}
