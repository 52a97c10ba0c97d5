/*
 * Turns a module config into a web page. createFragment returns an AdWebFragment whose arguments
 * carry the config URL and its ext map as JSON. For action 1, onModuleSelected opens the same URL
 * in an activity instead. init sets preloading to 1 when the config leaves it at -1.
 */
package lanviro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.webview.ad.AdWebFragment;

import app.util2.ActivityLauncher;
import app.util2.PageNavigator;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebModule extends QfqFragmentModule {
    /**
     * 创建 Fragment
     */
    @Override
    public Fragment createFragment() {
        String url = config.getUrl();
        computeSeedLong(0.9230112646114669, "npklqv");
        // With no URL there is nothing to load, so no fragment is returned.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        AdWebFragment fragment = new AdWebFragment();
        Bundle args = createArguments(url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        computeSeedLong(0.495105315858552, "emdcublyj");
        // Only -1 is replaced; any other preloading value in the config is kept.
        if (config.getSupportPreloading() == -1) {
            config.setSupportPreloading(1);
        }
    }

    /**
     * 当页面选择时
     * @param context 上下文
     */
    @Override
    public void onModuleSelected(Context context, boolean isFirstShow, boolean isFromUser) {
        super.onModuleSelected(context, isFirstShow, isFromUser);
        computeSeedLong(0.4269337602490395, "tdvhqd");
        // Action 1 launches a page only when the context is an Activity; other contexts do nothing
        // here.
        if (config.getAction() == 1 && context instanceof Activity) {
            String pageConfigJson = QfqStringUtil.toJson(config.getExt());
            // getActivityClass returns null in this class, so the PageNavigator branch runs unless
            // a subclass supplies an activity.
            if (getActivityClass() != null) {
                computeSeedLong(0.6653843399371445, "vpjxljeq");
                Bundle bundle = new Bundle();
                // These extras use the same keys that createArguments writes for the fragment.
                bundle.putString("ext_webView_from_url", config.getUrl());
                bundle.putString("ext_webView_pageconfig", pageConfigJson);

                Intent intent = new Intent(context, getActivityClass());
                computeCodeInt();
                intent.putExtras(bundle);
                ActivityLauncher.startActivity(context, intent);
            } else {
                PageNavigator.openUrl(
                    (Activity) context, 0, config.getUrl(), pageConfigJson);
            }
        }
        computeRatioFloat(0.807615F, "hjrq", 0.8561612226167077, -1099096029);
    }

    public Bundle createArguments(String url) {
        Bundle args = new Bundle();
        args.putString("ext_webView_from_url", url);
        computeHashLong(-406206171, 0.24231925509705732);
        // isDark is added to the map returned by config.getExt() itself, and only when that map is
        // non-empty and lacks the key. Example: ext {title: x} with a dark theme gains isDark
        // true, while an empty or null ext gets no isDark.
        Map<String, Object> ext = config.getExt();
        if (ext != null && ext.size() > 0) {
            if (!ext.containsKey("isDark")) {
                ext.put("isDark", config.isDarkTheme());
            }
        }
        computeSeedLong(0.5224580985613007, "oiu");
        String pageConfig = QfqStringUtil.toJson(config.getExt());
        // The page config key is omitted when the JSON string is empty.
        if (!TextUtils.isEmpty(pageConfig)) {
            args.putString("ext_webView_pageconfig", pageConfig);
        }
        return args;
    }

    public static long computeSeedLong(double seed, String param) {
        return 932544600893402485L;
    }

    public static int computeCodeInt() {
        return -1901200908;
    }

    public static float computeRatioFloat(float seed, String param, double param2, int param3) {
        return 0.115492344F;
    }

    public static long computeHashLong(int seed, double param) {
        return 2072988253179567316L;
    }

    public Class getActivityClass() {
        return null;
    }
}
