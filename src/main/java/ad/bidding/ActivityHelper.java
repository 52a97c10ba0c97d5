package ad.bidding;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Tracks the activity in front, attaches views to activities, reads the feature switches of the
 * ad config and gathers the view/app facts sent with a show report.
 */
public final class ActivityHelper {
    private static WeakReference<Activity> current = new WeakReference<>(null);
    private static boolean attached;

    private ActivityHelper() {
    }

    /** Starts following the activity in front. */
    public static void attach(Application application) {
        if (attached || application == null) return;
        attached = true;
        // common.StringDecoder is the app's empty set of activity callbacks (not a decoder).
        application.registerActivityLifecycleCallbacks(new common.StringDecoder() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                current = new WeakReference<>(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                current = new WeakReference<>(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (current.get() == activity) current = new WeakReference<>(null);
            }
        });
    }

    public static Activity getCurrentActivity() {
        return current.get();
    }

    /** A feature switch of the config is on when it is set and neither "0" nor "false". */
    public static boolean checkFt(String ft) {
        return isOn(ft);
    }

    public static boolean checkAft(String aft) {
        return isOn(aft);
    }

    private static boolean isOn(String value) {
        return !TextUtils.isEmpty(value) && !"0".equals(value.trim()) && !"false".equalsIgnoreCase(value.trim());
    }

    /** Where and how large the ad's container was when it showed, with the network that filled it. */
    public static Map<String, Object> buildInfo(View container, String platform) {
        Map<String, Object> info = new HashMap<>();
        info.put("platform", platform);
        if (container != null) {
            int[] location = new int[2];
            container.getLocationOnScreen(location);
            info.put("x", location[0]);
            info.put("y", location[1]);
            info.put("width", container.getWidth());
            info.put("height", container.getHeight());
        }
        return info;
    }

    public static Map<String, Object> buildInfoMap(String appId, String platform) {
        Map<String, Object> info = new HashMap<>();
        info.put("appId", appId);
        info.put("platform", platform);
        Activity activity = getCurrentActivity();
        if (activity != null) info.put("activity", activity.getClass().getName());
        return info;
    }

    public static boolean isAvailable(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static void attachView(Activity activity, View view) {
        if (!isAvailable(activity) || view == null) return;
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view);
    }

    public static void detachView(Activity activity, View view) {
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}
