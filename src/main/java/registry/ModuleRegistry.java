package registry;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * Tab id to module class, read from the @RegisterModule annotations of the app's module classes.
 * An id without a module but with a url is shown by lanviro.WebModule. A page registered at run
 * time by its Fragment class is shown by a module that makes that fragment.
 */
public class ModuleRegistry {
    /**
     * The module classes of the app (what an annotation index would list).
     */
    private static final String[] MODULE_CLASSES = {
            "app.module.CdpDramaHomeV1Module",
            "app.module.CdpDramaHomeV2Module",
            "app.module.CdpDramaHomeV3Module",
            "app.module.DramaFollowCdpModule",
            "app.module.DramaFollowCsjModule",
            "app.module.DramaFollowKsModule",
            "app.module.DramaHomeModule",
            "app.module.DramaMissionListModule",
            "app.module.KsDramaHomeV2Module",
            "app.module.KsDramaHomeV3Module",
            "app.module.MemberTheaterModule",
            "app.module.SettingModule",
            "app.module.SettingV2Module",
            "app.module.TtDramaHomeV1Module",
            "app.module.TtDramaHomeV2Module",
            "app.module.TtDramaHomeV3Module",
            "app.module.UserCenterMembershipModule",
            "app.module.VerifyDrama4CdpModule",
            "app.module.VerifyDrama4CsjModule",
            "app.module.VerifyDrama4KsModule",
            "app.module.WebModule",
    };
    private static final String WEB_MODULE = "lanviro.WebModule";

    private static Map<String, Class<?>> modules;

    private static synchronized Map<String, Class<?>> modules() {
        if (modules == null) {
            modules = new HashMap<>();
            for (String name : MODULE_CLASSES) {
                try {
                    Class<?> cls = Class.forName(name);
                    RegisterModule register = cls.getAnnotation(RegisterModule.class);
                    if (register == null) continue;
                    for (String id : register.ids()) {
                        modules.put(id, cls);
                    }
                } catch (ClassNotFoundException | LinkageError ignored) {
                    // a module left out of this build shows no tab
                }
            }
        }
        return modules;
    }

    /**
     * Adds the module (or page fragment) of a tab id at run time, as a module's initializer does;
     * an id that already has a module keeps it.
     */
    public static synchronized void register(String id, Class<?> cls) {
        modules().putIfAbsent(id, cls);
    }

    public static Class<?> getModuleClass(String id) {
        return id == null ? null : modules().get(id);
    }

    /**
     * A new module for the tab id, or for a web tab; null when the id is unknown and has no url.
     */
    public static IQfqModule create(String id, String url) {
        Class<?> cls = getModuleClass(id);
        try {
            if (cls == null) {
                if (TextUtils.isEmpty(url)) return null;
                cls = Class.forName(WEB_MODULE);
            }
            if (Fragment.class.isAssignableFrom(cls)) {
                return pageModule(cls);
            }
            return (IQfqModule) cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    private static IQfqModule pageModule(Class<?> page) {
        return new QfqFragmentModule() {
            @Override
            public Fragment createFragment() {
                try {
                    Fragment fragment = (Fragment) page.getDeclaredConstructor().newInstance();
                    fragment.setArguments(new Bundle());
                    return fragment;
                } catch (ReflectiveOperationException e) {
                    return null;
                }
            }
        };
    }
}
