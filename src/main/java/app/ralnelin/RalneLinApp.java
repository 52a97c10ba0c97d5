/*
 * Holds one process-wide AdApi core built from discovered ComponentProviders plus components for
 * the InitOptions, the Context and the first discovered AppInfo. initializeApp creates that
 * instance once under the class lock, and getInstance throws until it has run. Listener
 * registration, component lookup and privacy removal then work directly on the core's listener
 * map, service map and component list.
 */
package app.ralnelin;

import android.content.Context;

import androidx.annotation.Nullable;

import com.volcengine.onekit.component.Component;
import com.volcengine.onekit.component.ComponentDiscoveryService;
import com.volcengine.onekit.model.InitOptions;
import com.volcengine.onekit.service.AppInfo;

import java.util.ArrayList;
import java.util.List;

import app.sdk.callback.ComponentProvider;
import app.sdk.callback.ValueCallback2;

import app.component.BindAnnotation;
import app.component.AuthService;
import app.component.AdApi;
import app.info.ContextAware;

public class RalneLinApp {
    /**
     * Set only inside initializeApp; getInstance reads it without the lock on its fast path.
     */
    public static RalneLinApp instance;

    public AdApi core;

    /**
     * A list is created on first use for each service type; adding the same listener twice stores
     * it twice. register and unregister lock the same annotations object.
     */
    public <T> void registerListener(Class<T> serviceType, ValueCallback2<T> listener) {
        BindAnnotation annotations = core.annotations;
        synchronized (annotations) {
            List<ValueCallback2> listeners = annotations.listenerMap.get(serviceType);
            if (listeners == null) {
                listeners = new ArrayList<>();
                annotations.listenerMap.put(serviceType, listeners);
            }
            listeners.add(listener);
        }
    }

    /**
     * Does nothing when core is null. The index is stepped back after each removal so that, if
     * later entries shift down, the entry now at that index is checked next. Example: with [P, P,
     * X] both P entries are removed and X is kept.
     */
    public void disablePrivacy() {
        if (core != null) {
            core.privacyEnabled = false;
            for (int index = 0; index < core.components.size(); index++) {
                if (core.components.get(index).isPrivacy()) {
                    core.removeComponent(index--);
                }
            }
        }
    }

    public <T> T getComponent(Class<T> clazz) {
        // The cast is unchecked, so a wrongly typed entry shows up as a ClassCastException where
        // the caller assigns the result.
        return (T) core.services.get(clazz);
    }

    public <T> void unregisterListener(Class<T> serviceType, ValueCallback2<T> listener) {
        BindAnnotation annotations = core.annotations;
        synchronized (annotations) {
            List<ValueCallback2> listeners = annotations.listenerMap.get(serviceType);
            if (listeners != null) {
                listeners.remove(listener);
            }
        }
    }

    /**
     * Only the first AppInfo is used; it receives the context before being wrapped, and the
     * privacy mode is set before core.start.
     */
    public RalneLinApp(Context context, @Nullable InitOptions options) {
        AuthService authService = new AuthService(context, ComponentDiscoveryService.class);
        @SuppressWarnings("ConstantConditions") List<ComponentProvider> componentProviders = authService.getComponents(ComponentProvider.class);
        @SuppressWarnings("ConstantConditions") List<AppInfo> appInfos = authService.getComponents(AppInfo.class);
        ArrayList<Component> components = new ArrayList<>();
        components.add(Component.of(options, InitOptions.class));
        components.add(Component.of(context, Context.class));
        if (!appInfos.isEmpty()) {
            AppInfo appInfo = appInfos.get(0);
            if (appInfo instanceof ContextAware) {
                ((ContextAware) appInfo).attachContext(context);
            }
            components.add(Component.of(appInfo, AppInfo.class));
        }

        core = new AdApi(componentProviders, components.toArray(new Component[0]));
        if (options != null) {
            core.setPrivacyMode(options.privacyMode);
        }
        core.start();
    }

    /**
     * Throws IllegalStateException until initializeApp has run.
     */
    public static RalneLinApp getInstance() {

        if (instance != null) {
            return instance;
        }

        synchronized (RalneLinApp.class) {
            if (instance == null) {
                throw new IllegalStateException(
                        "RalneLinApp is not initialized. Try to call RalneLinApp.initializeApp(Context, InitOptions) first."
                );
            }
            return instance;
        }
    }

    /**
     * Later calls return the existing instance and ignore the context and options they are given.
     */
    public static RalneLinApp initializeApp(Context context, InitOptions options) {
        synchronized (RalneLinApp.class) {

            if (instance == null) {
                instance = new RalneLinApp(context, options);
            }
        }
        return instance;
    }

    public static RalneLinApp initializeApp(Context context) {
        // Reads the InitOptions from the app's resources.
        return initializeApp(context, InitOptions.fromResource(context));
    }
}
