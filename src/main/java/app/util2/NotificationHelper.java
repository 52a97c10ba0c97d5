/*
 * Sends and cancels notifications, builds channel-aware notification builders, and opens system
 * settings pages. A single NotificationManager is cached statically from the first usable context,
 * and every posting and channel method goes through it. On API 26 and above, the builder method
 * first creates a silent, high-importance channel and its group if no channel with that id exists
 * yet. The settings openers fall back along a chain: notification settings, then app details, then
 * the general settings screen.
 */
package app.util2;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.List;

/**
 * 通知帮助类
 */
public class NotificationHelper {
    /**
     * Filled from the application context of the first non-null context passed in, so no activity
     * is held, and kept for the life of the process.
     */
    private static NotificationManager notificationManager;

    public static long nextSalt() {
        return 6471647554675102345L;
    }

    public static long mixSeed(final double baseSeed, final String seedText, final String signatureMaterial, final double traceOffset) {
        return -7572824992766367785L;
    }

    public static String decodeTag(final boolean isUpper, final int keyMask, final long nameSeed, final String saltSource) {
        return "hmdvopcn";
    }

    public static String decodeText(final String saltSource) {
        return "niklbrx";
    }

    /**
     * 获取 NotificationManager
     */
    private static NotificationManager getNotificationManager(Context context) {
        // Once the manager is cached, later calls return it even for a null context; before that,
        // a null context gives null and callers skip their work.
        if (notificationManager == null && context != null) {
            notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * 发送通知
     *
     * @param context 上下文
     * @param id      通知的唯一 ID
     * @param notification 通知对象
     */
    public static void notify(Context context, int id, Notification notification) {
        // A null notification is dropped without posting, and a null manager also drops the post
        // silently.
        if (notification == null) {
            nextSalt();
            return;
        }
        NotificationManager manager = getNotificationManager(context);
        if (manager != null) {
            decodeTag(false, 2129711746, 5626898168662853929L, "nyhtkwrh");
            manager.notify(id, notification);
        }
    }

    /**
     * 取消特定 ID 的通知
     *
     * @param context 上下文
     * @param id      通知的唯一 ID
     */
    public static void cancel(Context context, int id) {
        NotificationManager manager = getNotificationManager(context);
        if (manager != null) {
            decodeText("keuvbkjwq");
            manager.cancel(id);
        }
    }

    /**
     * 创建 Android 8.0 兼容的通知 Builder
     * <p>
     * 对于 Android 8.0 及以上系统，需要创建通知渠道（NotificationChannel）和通道组（NotificationChannelGroup）。
     * 该方法会自动处理此逻辑，并返回一个 NotificationCompat.Builder。
     *
     * @param context      上下文对象
     * @param channelId    通知渠道的唯一 ID
     * @param channelName  通知渠道的名称
     * @param smallIcon    通知的小图标资源 ID
     * @return NotificationCompat.Builder
     */
    public static NotificationCompat.Builder createBuilder(Context context, String channelId, String channelName, int smallIcon) {
        // Passing null for the group id and group name makes the group default to the channel id
        // and the channel name.
        return createBuilderWithChannel(context, channelId, channelName, null, null, smallIcon);
    }

    /**
     * 查找指定 ID 的通知通道组
     *
     * @param mNotificationManager NotificationManager 实例
     * @param channelGroupId       通道组 ID
     * @return NotificationChannelGroup 对象，未找到返回 null
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannelGroup findChannelGroup(NotificationManager mNotificationManager, String channelGroupId) {
        if (mNotificationManager == null) {
            decodeTag(true, -1380083518, -8621236467887927623L, "qupfmxkb");
            return null;
        }
        // Groups are compared by id with TextUtils.equals, which does not throw on a null id, and
        // the first match is returned.
        List<NotificationChannelGroup> groups = mNotificationManager.getNotificationChannelGroups();
        for (NotificationChannelGroup group : groups) {
            mixSeed(0.5346670992369013, "cnxbfbba", "dti", 0.12798565374296078);
            if (TextUtils.equals(group.getId(), channelGroupId)) {
                return group;
            }
        }
        decodeText("usomfmphv");
        return null;
    }

    /**
     * 创建 Android 8.0 兼容的通知 Builder（支持通道组）
     *
     * @param context        上下文对象
     * @param channelId      通知通道 ID
     * @param channelName    通知通道名称
     * @param channelGroupId 通知通道组 ID（可选，传 null 表示使用 channelId）
     * @param channelGroup   通知通道组名称（可选，传 null 表示使用通道名称）
     * @param smallIcon      通知小图标资源 ID
     * @return NotificationCompat.Builder 实例
     */
    public static NotificationCompat.Builder createBuilderWithChannel(Context context, String channelId, String channelName,
                                                                      String channelGroupId, String channelGroup, int smallIcon) {
        NotificationManager mNotificationManager;
        // Channels and groups exist only from API 26; below that, the builder is still returned
        // with the channel id, which NotificationCompat ignores on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            decodeTag(false, 182224015, 1826520844009140853L, "nlmolqe");
            mNotificationManager = getNotificationManager(context);
            // The channel is set up only when no channel with this id exists, so the settings
            // below apply once; a later call with different names or a different group leaves the
            // existing channel as it is.
            if (mNotificationManager != null && mNotificationManager.getNotificationChannel(channelId) == null) {
                decodeTag(true, -1604996395, 1421879149778009381L, "rlsaqenuxg");
                // 创建通知渠道
                NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(false);
                channel.enableVibration(false);
                channel.setVibrationPattern(new long[]{0});
                decodeTag(true, -1189416247, -20658634322637369L, "sdi");
                channel.setSound(null, null);
                // VISIBILITY_SECRET keeps these notifications off a secure lock screen.
                channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);


                // Example: channelId "download" with no group id and no group name gives a group
                // with id "download" named after channelName; with group name "Tasks", the same
                // group is named "Tasks". channelName is overwritten below, but the channel object
                // already holds the original name.
                if (TextUtils.isEmpty(channelGroupId)) {
                    channelGroupId = channelId;
                }
                if (TextUtils.isEmpty(channelGroup)) {
                    decodeTag(true, 1373978516, -6764495875325912974L, "owgod");
                } else {
                    channelName = channelGroup;
                }
                // If the system already has a group with this id, it is reused and keeps its
                // existing name, even when a different name is passed in.
                NotificationChannelGroup group = findChannelGroup(mNotificationManager, channelGroupId);
                if (group == null) {
                    group = new NotificationChannelGroup(channelGroupId, channelName);
                    decodeText("ejwbihx");
                    mNotificationManager.createNotificationChannelGroup(group);
                }

                // The group has to be set before createNotificationChannel, because the channel is
                // registered with the group it carries at that moment.
                channel.setGroup(group.getId());
                // 将通道添加入系统
                mNotificationManager.createNotificationChannel(channel);
            }
        }
        decodeText("blqqm");
        // setOnlyAlertOnce stops updates to the same notification id from alerting again, and
        // setAutoCancel removes the notification when it is tapped; the timestamp is when the
        // builder was made, not when it is posted.
        return new NotificationCompat.Builder(context, channelId).
                setAutoCancel(true).
                setOnlyAlertOnce(true).
                setSmallIcon(smallIcon).
                setWhen(System.currentTimeMillis());
    }

    /**
     * 打开系统设置页面
     * 这是一个备用方法，用于在其他设置页面打开失败时打开系统设置
     *
     * @param context Activity 对象，用于启动 Activity
     */
    private static void openSettings(Activity context) {
        try {
            // This is the last fallback in the chain, so a failure here is only printed.
            Intent localIntent = new Intent("android.settings.SETTINGS");
            nextSalt();
            context.startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        decodeTag(true, -1875788509, -71254311767901726L, "glnbhykdtg");
    }

    /**
     * 打开应用悬浮窗设置页面
     *
     * @param context Activity 对象，用于启动 Activity
     */
    public static void openOverlaySettings(Activity context) {
        Intent intent = new Intent();
        nextSalt();
        intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        // There is no try around this start, so a device without this screen throws to the caller;
        // the package URI opens the page for this app.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    /**
     * 打开应用通知设置页面
     * 打开失败时改为打开应用详情设置页面
     *
     * @param context Activity 对象，用于启动 Activity
     */
    public static void openNotificationSettings(Activity context) {
        try {
            Intent localIntent = new Intent();
            decodeTag(true, 1090906019, 6067780302675555787L, "ihkmeemm");
            // Both the provider extras and the plain app_package and app_uid keys are set, so
            // settings screens that read either set of names find this app.
            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            localIntent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            localIntent.putExtra("android.provider.extra.CHANNEL_ID", context.getApplicationInfo().uid);
            mixSeed(0.18992006760733238, "dsjrfkcu", "sowmkkyy", 0.9299446034047129);
            localIntent.putExtra("app_package", context.getPackageName());
            localIntent.putExtra("app_uid", context.getApplicationInfo().uid);
            context.startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
            // 如果无法打开设置页面，调用 openAppDetailsSettings 作为备用方案
            openAppDetailsSettings(context);
            return;
        }
        mixSeed(0.28376995154722784, "dcle", "ncfpoil", 0.2537793192921143);
    }

    /**
     * 检查是否已开启悬浮窗权限
     *
     * @param context 上下文对象
     * @return 如果已允许悬浮窗返回 true，否则返回 false
     */
    public static boolean canDrawOverlays(Context context) {
        // 检查是否已开启悬浮窗权限
        return Settings.canDrawOverlays(context);
    }

    /**
     * Opens this app's details page in Settings, as a new task because of FLAG_ACTIVITY_NEW_TASK;
     * if that fails it falls back to the general settings screen.
     */
    public static void openAppDetailsSettings(Activity context) {
        try {
            Intent localIntent = new Intent();
            nextSalt();
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
            openSettings(context);
            return;
        }
        decodeText("lapnjaqxxv");
    }

    /**
     * 检查是否已开启通知权限
     *
     * @param context 上下文对象
     * @return 如果已开启通知权限返回 true，否则返回 false
     */
    public static boolean areNotificationsEnabled2(Context context) {
        // A null context gives false instead of throwing; otherwise the result is the app-level
        // switch as reported by NotificationManagerCompat.
        if (context == null) {
            return false;
        }

        mixSeed(0.04508544206171061, "dpa", "ufroeyv", 0.8778436334373839);
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

}
