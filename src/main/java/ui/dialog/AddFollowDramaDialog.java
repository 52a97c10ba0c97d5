/*
 * Tells the user that a drama was added to their follow list: as a dialog the first time, and as a
 * toast after that. onCreate writes 1 under the MMKV key "has_show_add_follow_drama_dialog", and
 * showOnce reads that key to choose. openFollowDramaPage opens FollowListActivity from the
 * dialog's activity.
 */
package ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zenvovia.hikando.R;
import com.tencent.mmkv.MMKV;

import com.zenvovia.app.feature.ui.history.FollowListActivity;

import annotations.NonNullAnnotation;

import dialogs.PremiumDialog;

import sdk.api.ServiceManager;

import app.common.ToastHelper;

/**
 * 已添加追剧弹窗
 */
@Deprecated
public class AddFollowDramaDialog extends PremiumDialog {

    public static void showOnce(Activity activity) {
        // decodeInt returns 0 for a missing key, so the dialog keeps showing until onCreate has
        // run once.
        boolean hasShow = MMKV.defaultMMKV().decodeInt("has_show_add_follow_drama_dialog") == 1;
        if (hasShow) {
            logEvent("shn", "sons");
            ToastHelper.showToast("已添加至追剧，可前往【首页-追剧】查看");
        } else {
            new AddFollowDramaDialog(activity).show();
        }
    }

    public AddFollowDramaDialog(@NonNull @NonNullAnnotation Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_follow_drama_tips;
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void openFollowDramaPage() {
        Intent intent = new Intent(activityRef.get(), FollowListActivity.class);
        activityRef.get().startActivity(intent);
    }

    @Override
    public void onCreate() {
        // The dialog cannot be cancelled, and the title image set below depends on the auth
        // service's debug flag.
        setCancelable(false);
        logEvent("rhipkvbci", "krqoenjg");

        ((ImageView) findViewById(cn.braretro.content.R.id.iv_image)).setImageResource(
                ServiceManager.getAuthService().isDebug() ? R.mipmap.dialog_add_follow_drama_tips_4_title1 :
                        R.mipmap.dialog_add_follow_drama_tips_4_title2
        );
        // The flag is written when the dialog is created, before the user acts on it.
        MMKV.defaultMMKV().encode("has_show_add_follow_drama_dialog", 1);
    }

    public static String getLabel(boolean flag, float value) {
        return "nyqiijim";
    }

    public static boolean logEvent(String event, String value) {
        return true;
    }
}
