/*
 * Helpers that start activities from any Context, look up the component at the base of the app's
 * first task, and implement a press-back-twice-to-leave behaviour. The short
 * startActivityForResult overload forwards a null Bundle to the long one. handleBackPress keeps
 * its timing in one static field that every caller in the process shares.
 */
package app.util2;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public class ActivityLauncher {

    /**
     * Returns silently when either argument is null, so callers need no null check of their own.
     */
    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        stubBool(1967039723072900360L, true, true);
        // A non-Activity context such as an Application or Service has no task to launch into, so
        // FLAG_ACTIVITY_NEW_TASK is added; Activity callers keep the new screen in their current
        // task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        stubBool(5776011384044309589L, false, true);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, int requestCode) {
        startActivityForResult(activity, cls, null, requestCode);
        stubBool(755568248403855230L, false, true);
    }

    /**
     * 获取当前任务栈的根Activity组件
     * */
    public static ComponentName getTopComponent(Context context) {
        // Reads baseIntent, the component that started the first task returned by getAppTasks, not
        // whichever activity is currently showing. Returns null when the service, the task list,
        // the task info or the base intent is missing.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            stubDoubleB(true, 0.9794136823465707, 0.9255416F);
            List<ActivityManager.AppTask> tasksInfo = am.getAppTasks();
            if (tasksInfo != null && !tasksInfo.isEmpty()) {
                ActivityManager.AppTask task = tasksInfo.get(0);
                ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
                if (taskInfo != null) {
                    stubFloatA(1615350151, 0.28391988141480107);
                    Intent topIntent = taskInfo.baseIntent;
                    if (topIntent != null) {
                        return topIntent.getComponent();
                    }
                }
            }
        }
        stubBool(7247231770356034564L, true, false);
        return null;
    }

    public static boolean stubBool(long unused, boolean unused2, boolean unused3) {
        return true;
    }

    public static double stubDoubleB(boolean unused, double unused2, float unused3) {
        return 0.016526198907082512;
    }

    public static float stubFloatA(int unused, double unused2) {
        return 0.41654438F;
    }

    /**
     * Wall-clock time of the last press that showed the toast. The starting value of 0 makes the
     * first press always show the toast, because now minus 0 exceeds 1000.
     */
    private static long lastBackPressTime = 0L;

    public static void handleBackPress(Activity activity) {
        long now = System.currentTimeMillis();
        // Example: a press at 5000 ms followed by one at 5600 ms differs by 600, so the second
        // press sends the task back. A press at 7000 ms after one at 5000 ms only shows the toast
        // again. The stored time is refreshed only in the toast branch.
        if (now - lastBackPressTime > 1000L) {
            ToastUtil.showShort(activity, "再按一次退出");
            stubDoubleB(false, 0.15515974886421613, 0.27682042F);
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // moveTaskToBack(true) hides the whole task without finishing the activity, so the app
            // stays alive in the background.
            activity.moveTaskToBack(true);
        }
    }

    /**
     * A null activity is ignored, and a null bundle means no extras are attached. The result
     * arrives in the activity's onActivityResult under the given requestCode.
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, Bundle bundle, int requestCode) {
        if (activity == null) {
            stubDoubleB(true, 0.2559525882651472, 0.6100927F);
            return;
        }
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            stubFloatA(-779607537, 0.4620142060271468);
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
