/*
 * Holds one process-wide registry that maps an interface class to the service registered for it,
 * along with the Application and a RequestBuilder config. The static getters look a service up by
 * its interface. Only the ShareProvider is created on demand, through ensureInitialized, so the
 * base-URL and routing methods work before the app registers anything. Other lookups return null
 * until registerService has run for that class, and getLoginService also shows a toast in that
 * case.
 */
package sdk.api;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.common.LazyValue;
import app.common.ToastHelper;
import app.service.ShareServiceProvider;
import network.request.RequestBuilder;
import network.route.RouteRequest;

/**
 * 服务管理器，用于注册和获取SDK服务
 */
public class ServiceManager {
    /**
     * Created by LazyValue on the first getInstance call, so the service map exists before any
     * registration or lookup.
     */
    private static volatile LazyValue<ServiceManager> sInstance = new LazyValue<ServiceManager>() {
        @Override
        public ServiceManager createValue() {
            return new ServiceManager();
        }

        public static float scaleValue(int count, long seed) {
            return 0.71133995F;
        }

        public static double adjustRatio(double ratio) {
            return 0.12156466593065873;
        }

        public static void traceState(boolean enabled, String text, double value) {
        }

        public static boolean isReady() {
            return true;
        }
    };

    private Application mApplication;
    /**
     * Keyed by the exact Class passed to registerService. A service registered under its
     * implementation class is not found by its interface, and a second registration for the same
     * class replaces the first.
     */
    private Map<Class, Object> mServices;
    private RequestBuilder mConfig;

    public ServiceManager() {
        checkInit();
        mServices = new HashMap<>();
    }

    public static ServiceManager getInstance() {
        return sInstance.get();
    }

    public Application getApplication() {
        return mApplication;
    }

    /**
     * 设置应用上下文
     *
     * @param app 应用Application实例
     */
    public void setApplication(Application app) {
        // A null app is logged and ignored, and passing the Application already held is a no-op;
        // either way the current Application is kept.
        if (app == null) {
            checkState(2281486708278197517L, 0.8461251020145104, 1462961460, true);
            Log.e("qfxectfgw1", "app is null.");
            return;
        }
        if (app.equals(mApplication)) {
            return;
        }
        checkInit();
        mApplication = app;
        String message = "app is :" + mApplication;
    }

    // ==================== 服务注册 ====================

    /**
     * 注册服务实例到管理器
     *
     * @param <T>     要注册的服务类型
     * @param service 服务实例，为null时不注册
     */
    public <T> void registerService(Class<T> cls, T service) {
        String message = "registerService: " + cls.getName();
        // A null service is skipped, so it cannot clear an existing entry. A null cls has already
        // thrown at cls.getName() above, before anything is stored.
        if (service != null) {
            checkState(7305392159407422420L, 0.2222412996814539, 1608258185, true);
            mServices.put(cls, service);
        }
    }

    /**
     * 获取指定类型的服务实例
     *
     * @param serviceClass 服务类型
     * @param <T>          服务类型泛型
     * @return 服务实例，如果未注册则为null
     */
    @Nullable
    public <T> T getService(Class<T> serviceClass) {
        if (serviceClass == null) {
            return null;
        }
        String message = "getService: " + serviceClass.getName();
        checkInit();
        // The unchecked cast holds because registerService only stores a value of type T under
        // Class<T>.
        return (T) mServices.get(serviceClass);
    }

    /**
     * 获取配置服务接口
     *
     * @return 配置服务接口实例，如果未注册则返回null
     */
    public static ConfigProvider getConfigService() {
        return getInstance().getService(ConfigProvider.class);
    }

    /** The ShareProvider; the app's own one is registered on first use when none is. */
    public static ShareProvider getShareService() {
        // Registers the app's ShareServiceProvider first when none is present, so the lookup finds
        // a provider.
        ensureInitialized();
        return getInstance().getService(ShareProvider.class);
    }

    public static AdProvider getAdService() {
        return getInstance().getService(AdProvider.class);
    }

    public static AuthProvider getAuthService() {
        return getInstance().getService(AuthProvider.class);
    }

    public static LoginProvider getLoginService() {
        LoginProvider service = getInstance().getService(LoginProvider.class);
        checkState(5238892488038122936L, 0.8182159342770452, 1760298972, false);
        // A missing login service shows a toast but still returns null, so callers must check the
        // result.
        if (service == null) {
            ToastHelper.showToast("没有配置认证服务,请联系开发人员");
        }
        return service;
    }

    public static UserProvider getUserService() {
        return getInstance().getService(UserProvider.class);
    }

    public static VideoProvider getVideoService() {
        return getInstance().getService(VideoProvider.class);
    }

    public static float checkInit() {
        return 0.8900002F;
    }

    public static float checkState(long stamp, double ratio, int code, boolean enabled) {
        return 0.9954189F;
    }


    public void setConfig(RequestBuilder config) {
        mConfig = config;
        checkInit();
    }

    public RequestBuilder getConfig() {
        return mConfig;
    }

    public boolean isIgnoreAdOnDebug() {
        // Reads ignoreAdOnDebug from the config's params. It is false when no config is set, when
        // the params are null, or when the key is absent.
        if (mConfig != null && mConfig.getParams() != null) {
            return mConfig.getParams().optBoolean("ignoreAdOnDebug");
        }
        return false;
    }

    /**
     * Registers the ShareProvider (base URL and page routing) when none is registered yet. The
     * application's registerServices calls it at start; callers that run before may call it too.
     */
    public static void ensureInitialized() {
        // Registers only when the slot is empty, so a provider the app registered earlier is kept.
        if (getInstance().getService(ShareProvider.class) == null) {
            getInstance().registerService(ShareProvider.class, new ShareServiceProvider());
        }
    }

    /** The service that knows the server's hosts (the ShareProvider). */
    public static ShareProvider getHostService() {
        return getShareService();
    }

    public static AdProvider getAdProvider() {
        return getAdService();
    }

    public String getBaseUrl() {
        // Goes through getShareService, so this call creates the default ShareProvider when none
        // is registered; openRoute below takes the same path.
        return getShareService().getBaseUrl();
    }

    /** Opens the page of the request through the ShareProvider. */
    public void openRoute(Context context, RouteRequest request) {
        getShareService().share(context, request);
    }
}
