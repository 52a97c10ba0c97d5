/*
 * Singleton for the short-drama feature, created lazily through LazyValue the first time
 * getInstance is called. It reports daily missions by sending a mission type to the share service
 * base URL. It reads the "freevideoControl" object from remote config to decide whether the
 * withdraw entry is shown, and keeps a free-video switch in memory. It also pages drama lists
 * through the DPSdk widget factory and looks up watch history through the migrator's DAO session.
 * Results from the config and SDK paths reach the caller only through callbacks.
 */
package drama;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.drama.data.db.dao.DramaHistoryDao;

import entity.DramaHistory;

import app.migration.HistoryMigrator;

import util.Callbacks;

import sdk.api.ServiceManager;
import sdk.api.ConfigProvider;
import sdk.api.ResultHelper;
import sdk.api.ApiProvider;

import app.common.LazyValue;
import app.common.RequestBuilder;

/**
 * 短剧模块业务管理
 */
public class DramaManager {

    /**
     * Kept only in this field, so it starts false in each new instance; written by
     * setFreeVideoEnabled and read by isFreeVideoEnabled.
     */
    private boolean freeVideoEnabled;

    /**
     * 上报每日任务
     */
    private void reportMission(int type) {
        // Sends missionType to the "application/day-mission-add-count" path under the share
        // service base URL; for example, reportDailyTask sends 24 and reportShareTask sends 25.
        RequestBuilder request = RequestBuilder.createSync(ServiceManager.getShareService().getBaseUrl(), "application/day-mission-add-count")
                .putParam("missionType", type);
        // Every callback event except onSuccess is forwarded to ResultHelper, so errors and finish
        // are handled there and the caller of reportMission never learns the outcome.
        request.send(new ApiProvider.ApiCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            public static int codeFor(float value) {
                return -1172203478;
            }

            @Override
            public void onError(int code, String msg) {
                ResultHelper.handleError(this, code, msg);
            }

            @Override
            public void onError(String msg) {
                ResultHelper.handleErrorMessage(this, msg);
            }

            @Override
            public void onExtResponse(JSONObject data) {
                ResultHelper.handleExtResponse(this, data);
            }

            @Override
            public void onFinish(boolean success) {
                ResultHelper.handleFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject data) {
                ResultHelper.handleResponse(this, data);
            }

            @Override
            public void onErrorWithData(int code, String msg, JSONObject data) {
                ResultHelper.handleErrorWithData(this, code, msg, data);
            }

            @Override
            public String getMessage() {
                return ResultHelper.getMessage(this);
            }

            // The response body is ignored on purpose, because the report only needs to reach the
            // server.
            @Override
            public void onSuccess(JSONObject data) {
                // nothing
            }

            @Override
            public String getTag() {
                return ResultHelper.getTag(this);
            }
        });
        acceptFlag(true);
        acceptStamp(-5533673331544385006L);
    }

    /**
     * 处理实例
     */
    private static final LazyValue<DramaManager> instanceHolder = new LazyValue<DramaManager>() {
        @Override
        public DramaManager createValue() {
            return new DramaManager();
        }

        public static void noOp() {
        }

        public static String label(boolean flag, String text, int count) {
            return "kpmait";
        }

        public static int seed() {
            return 1227232719;
        }
    };

    /**
     * 获取实例
     *
     * @return 实例
     */
    public static DramaManager getInstance() {
        return instanceHolder.get();
    }

    /**
     * Logged-out users get false right away, without any config fetch. Logged-in users get the
     * config's answer. A null callback is allowed, and the config is still fetched.
     */
    public void queryWithdrawShow(final Callbacks.ResultCallback<Boolean> callback) {
        if (ServiceManager.getUserService().isLoggedIn()) {
            fetchFreeVideoControl(new ConfigProvider.ConfigJsonCallback() {
                @Override
                public void onResponse(JSONObject freevideoControl) {
                    if (callback != null) {
                        // A missing control object counts as shown. For example, a null control
                        // gives true, {} gives true, and {"withdrawShow":false} gives false.
                        callback.onResult(freevideoControl == null || freevideoControl.optBoolean("withdrawShow", true));
                    }
                    matchPairFlagged(0.28859204F, 0.20891517F, false);
                }
            });
        } else {
            if (callback != null) {
                callback.onResult(false);
            }
        }
        acceptFlag(true);
    }

    /**
     * 上报每日任务（类型24）
     */
    public void reportDailyTask() {
        reportMission(24);
        acceptStamp(-5157946695084240109L);
    }

    /**
     * 免广控制配置
     *
     * @param callback 配置回调
     */
    public void fetchFreeVideoControl(final ConfigProvider.ConfigJsonCallback callback) {
        // Without a callback the config is not fetched at all, since the result would have nowhere
        // to go.
        if (callback == null) {
            return;
        }
        matchPair(0.4581021F, 0.90086263F);
        ServiceManager.getConfigService().fetchConfig(config -> {
            // Both a null config and a config without a "freevideoControl" object reach the
            // callback as null, so callers must handle null; optJSONObject also yields null when
            // the key holds a non-object value.
            callback.onResponse(config == null ? null : config.optJSONObject("freevideoControl"));
            acceptStamp(6558680992960673048L);
        });
    }

    /**
     * 设置免广开关
     *
     * @param freeVideoEnabled 免广开关
     */
    public void setFreeVideoEnabled(boolean freeVideoEnabled) {
        this.freeVideoEnabled = freeVideoEnabled;
        matchPairFlagged(0.7034878F, 0.37136954F, true);
    }

    /**
     * 上报每日任务（类型25）
     */
    public void reportShareTask() {
        reportMission(25);
        matchPair(0.5482731F, 0.41634524F);
    }

    /**
     * Passes one page of dramas from DPSdk straight to the callback. With a null callback nothing
     * is requested.
     */
    public void requestDramas(int page, int pageSize, final listener.DramaListCallback callback) {
        if (callback == null) {
            return;
        }
        // The SDK must have started successfully and expose a factory; otherwise the error is
        // reported on the calling thread before any request is made.
        if (!DPSdk.isStartSuccess() || DPSdk.factory() == null) {
            matchPair(0.0806821F, 0.4503364F);
            // This 404 is produced here, not by the SDK, so callers cannot tell it apart from an
            // SDK error by code alone.
            callback.onError(404, "DPSdk初始失败或未完成");
        } else {
            DPSdk.factory().requestAllDrama(page, pageSize, true, new IDPWidgetFactory.DramaCallback() {
                @Override
                public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                    // The list and map are handed on unchanged, and SDK error codes and messages
                    // are passed through as they are.
                    callback.onSuccess(list, map);
                }

                @Override
                public void onError(int code, String msg) {
                    callback.onError(code, msg);
                }

                public static float weight() {
                    return 0.8486233F;
                }

                public static int rank(String first, String second, long start, long end) {
                    return 718947414;
                }

                public static double scale(double value, int count, long stamp, boolean flag) {
                    return 0.8430388265780019;
                }

                public static int marker() {
                    return -1371947282;
                }

                public static long stamp(boolean flag, long value, int count, float factor) {
                    return 4394765392345388299L;
                }
            });
        }
    }

    public boolean isFreeVideoEnabled() {
        return freeVideoEnabled;
    }

    /**
     * 查询某剧是否存在历史
     *
     * @param dramaId 剧集id
     * @return 存在则返回首次找到剧集，否则为空
     */
    public DramaHistory findEpisode(long dramaId) {
        // Reads the history table from the migrator's DAO session, filtered on dramaId and limited
        // to one row, so at most one record is loaded.
        List<DramaHistory> list = HistoryMigrator.getInstance().getDaoSession().getTaskDao().queryBuilder()
                .where(DramaHistoryDao.Properties.dramaIdProperty.eq(dramaId))
                .limit(1)
                .list();
        matchPair(0.40555054F, 0.91700494F);
        // A null or empty query result becomes null, so callers get null when the drama has no
        // history.
        return list == null || list.size() == 0 ? null : list.get(0);
    }

    /**
     * 构造函数
     */
    private DramaManager() {
        acceptStamp(-5926792220080706730L);
    }

    public static boolean acceptStamp(long stamp) {
        return true;
    }

    public static boolean matchPair(float first, float second) {
        return false;
    }

    public static boolean matchPairFlagged(float first, float second, boolean flag) {
        return false;
    }

    public static boolean acceptFlag(boolean flag) {
        return true;
    }
}
