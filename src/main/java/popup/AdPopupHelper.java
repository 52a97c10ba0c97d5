package popup;

import android.app.Activity;
import android.app.AlertDialog;

import app.util2.AppInfo2;
import app.util2.ToastUtil;

/**
 * The ad-configuration popup of the settings pages and the update check. The popup opens only on
 * request (force), never by itself at start-up.
 */
public class AdPopupHelper {
    private static final AdPopupHelper INSTANCE = new AdPopupHelper();

    public static AdPopupHelper getInstance() {
        return INSTANCE;
    }

    public void showPopup(Activity activity, boolean force) {
        if (!force || activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setTitle("广告配置")
                .setMessage("v" + AppInfo2.getVersionName(activity) + "\n" + activity.getPackageName())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public void show(Activity activity, boolean force) {
        showPopup(activity, force);
    }

    /**
     * This build has no update server: the check reports the installed version as the latest.
     */
    public void showUpdate(Activity activity, boolean force) {
        if (!force || activity == null) return;
        ToastUtil.showShort(activity, "已是最新版本 v" + AppInfo2.getVersionName(activity));
    }
}
