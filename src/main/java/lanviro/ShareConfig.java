package lanviro;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import ads.model.AdConfigParser;
import ads.model.AppConfig;
import app.ads.AdSdkManager;
import registry.ModuleRegistry;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The app's bottom tabs and their badges. The tab list comes from the server's app config
 * (bottomNavigationList); without one, the built-in list in res/raw/qfq_bottom_tabs.json is used.
 */
public class ShareConfig {
    public static final String DEFAULT_TABS = "qfq_bottom_tabs";
    private static final String TAB_DOT_KEY_PREFIX = "TAB_DOT_KEY_PREFIX_";
    private static final ShareConfig INSTANCE = new ShareConfig();

    /**
     * Answers a value for a code the SDK asks about (null when the app has none).
     */
    public interface ShareCallback {
        String getValue(String code);
    }

    private ShareCallback callback;
    private final List<ItemConfig> itemConfigs = new ArrayList<>();
    private List<IQfqModule> modules = new ArrayList<>();
    private int curPosition;
    private boolean largeTabs;

    public static ShareConfig getInstance() {
        return INSTANCE;
    }

    public void setCallback(ShareCallback callback) {
        this.callback = callback;
    }

    public ShareCallback getCallback() {
        return callback;
    }

    /**
     * Takes the tab badges; a closable badge the user already saw comes back from its cached copy.
     */
    public void init(Context context, List<ItemConfig> configs) {
        itemConfigs.clear();
        if (configs == null) return;
        for (ItemConfig config : configs) {
            String key = TextUtils.isEmpty(config.name) ? config.path : config.name;
            ItemConfig cached = config.closable
                    ? QfqStringUtil.fromJson(QfqPreferencesUtil.getString(context, TAB_DOT_KEY_PREFIX + key), ItemConfig.class)
                    : null;
            itemConfigs.add(cached != null ? cached : config);
        }
    }

    /**
     * Builds and initialises one module per tab of the tab list; tabs whose id has no module are
     * left out.
     */
    public void load(Context context) {
        List<QfqModuleConfig> tabs = null;
        int defaultIndex = 0;
        AppConfig appConfig = getAppConfig();
        AppConfig.BottomNavigationList navigation = appConfig == null ? null : appConfig.getBottomNavigationList();
        if (navigation != null && navigation.getList() != null && !navigation.getList().isEmpty()) {
            tabs = toModuleConfigs(QfqStringUtil.toJson(navigation.getList()));
            defaultIndex = navigation.getDefaultIndex();
        } else {
            int raw = context.getResources().getIdentifier(DEFAULT_TABS, "raw", context.getPackageName());
            try (InputStream in = context.getResources().openRawResource(raw)) {
                JSONObject json = new JSONObject(new String(readAll(in), StandardCharsets.UTF_8));
                tabs = toModuleConfigs(json.optJSONArray("list") == null ? null : json.optJSONArray("list").toString());
                defaultIndex = json.optInt("defaultIndex");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        List<IQfqModule> built = new ArrayList<>();
        boolean large = false;
        if (tabs != null) {
            for (QfqModuleConfig config : tabs) {
                IQfqModule module = ModuleRegistry.create(config.getName(), config.getUrl());
                if (module == null) continue;
                module.init(context, config);
                built.add(module);
                large |= config.isProtruding();
            }
        }
        modules = built;
        largeTabs = large;
        curPosition = defaultIndex >= 0 && defaultIndex < built.size() ? defaultIndex : 0;
    }

    private static List<QfqModuleConfig> toModuleConfigs(String json) {
        return QfqStringUtil.fromJson(json, new TypeToken<List<QfqModuleConfig>>() {
        }.getType());
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    /**
     * The badge of a tab, matched by name first, then by url.
     */
    public ItemConfig findItemConfig(String url, String name) {
        for (ItemConfig config : itemConfigs) {
            if (!TextUtils.isEmpty(name) && name.equals(config.name)) return config;
        }
        for (ItemConfig config : itemConfigs) {
            if (!TextUtils.isEmpty(url) && url.equals(config.path)) return config;
        }
        return null;
    }

    public boolean isLargeTabs() {
        return largeTabs;
    }

    public int getCurPosition() {
        return curPosition;
    }

    public AppConfig getConfig() {
        return getAppConfig();
    }

    /**
     * The app config that came with the ad SDK's server config, or null before it has arrived.
     */
    public AppConfig getAppConfig() {
        AdConfigParser.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        return model == null ? null : model.getTemplate();
    }
}
