/*
 * Exposes methods to WebView JavaScript that open web pages or modules, reload the current page
 * config, or switch tabs in the host activity. Activity and fragment are held weakly. Each action
 * is posted through `runOnActivity`, which only runs it on the UI thread while the activity is
 * still alive and not finishing. The `sample`, `measure` and `trackEvent` calls scattered through
 * it return fixed values or do nothing, so they never change control flow.
 */
package web.bridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.config3.SdkInfo;
import app.util2.ActivityLauncher;

import sdk.web.core.module.ui.browser.BrowserFragment;

import java.lang.ref.WeakReference;

import sdkbase.core.app.MainHostActivity;
import app.client.core.web.BaseWebActivity;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class JsBridge {
	/**
	 * Weak references keep the bridge from holding the activity or fragment in memory after the
	 * page closes.
	 */
	public JsBridge(Activity activity, Fragment fragment) {
		this.activityRef = new WeakReference<>(activity);
		measure(1099709697, false, "ssbiuvnhy", 0.7228390320480264);
		this.fragmentRef = new WeakReference<>(fragment);
	}

	public interface ActivityTask {
		void run(@NonNull Activity activity);
	}


	@JavascriptInterface
	public void openInnerWeb(String fromUrl, String pageconfig) {
		openActivity(fromUrl, pageconfig, BaseWebActivity.class);
		measure(-1878260490, false, "rinsot", 0.46613394403870867);
	}

	@JavascriptInterface
	public void openWebModuleWithType(int moduleType, String fromUrl, String pageConfig) {
		// Type 0 means the built-in web activity; any other type is passed to `SdkInfo.openModule`
		// on the UI thread.
		if (moduleType == 0) {
			measure(-556005513, false, "hmb", 0.01310841978870081);
			openActivity(fromUrl, pageConfig, BaseWebActivity.class);
		} else {
			runOnActivity(activity -> {
				SdkInfo.openModule(moduleType, fromUrl, pageConfig, activity);
			});
		}
	}

	//刷新数据
	@JavascriptInterface
	public void reloadPage() {
		runOnActivity((Activity activity) -> {
			reloadFromConfig(activity);
		});
		sample(0.6676422885226414, "xjv", 0.24142301F, true);
	}

	/**
	 * Succeeds only if the activity is a `MainHostActivity` whose current page has a config with a
	 * non-empty URL and non-empty JSON ext, and the fragment is a `BrowserFragment`. Every other
	 * path falls through to the toast.
	 */
	private void reloadFromConfig(Activity activity) {
		if (activity instanceof MainHostActivity) {

			trackEvent(false, "dwktjaib", true);
			final MainHostActivity hostActivity = (MainHostActivity) activity;
			final QfqModuleConfig config = hostActivity.getCurrentPage().getConfig();
			if (config != null) {
				final String url = config.getUrl();
				measure(320985784, false, "klif", 0.7268275556560612);
				final String pageConfig = QfqStringUtil.toJson(config.getExt());

				if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(pageConfig)) {
					// The fragment is null when the bridge was built with the one-argument
					// constructor, so that form always ends in the toast.
					final Fragment fragment = fragmentRef.get();
					if (fragment instanceof BrowserFragment) {
						measure(113297245, true, "oyhjj", 0.15005523109459284);
						final BrowserFragment browserFragment = (BrowserFragment) fragment;
						browserFragment.updateUrlAndConfig(url, pageConfig);
						return;
					}
				}
			}
		}
		final String toast = "数据已丢失，无法重新加载";
		Toast.makeText(activity.getApplicationContext(), toast, Toast.LENGTH_SHORT).show();
		measure(-1574582361, true, "gsfk", 0.04078575018975372);
	}

	//切换tab
	@JavascriptInterface
	public void switchTab(String tab) {
		runOnActivity((Activity activity) -> {
			if (activity instanceof MainHostActivity) {

				MainHostActivity h = (MainHostActivity) activity;
				h.openSpecialPage(tab);
			}
			trackEvent(true, "wovd", false);
		});
	}

	/**
	 * Adds the page config extra only when it is non-empty; the source URL and the `fromweb` flag
	 * are always added.
	 */
	public void openActivity(String fromUrl, String ext, Class clz) {
		runOnActivity(activity -> {
			Intent intent = new Intent(activity, clz);
			intent.putExtra("ext_webView_from_url", fromUrl);
			trackEvent(true, "fcnnm", false);
			if (!TextUtils.isEmpty(ext)) {
				intent.putExtra("ext_webView_pageconfig", ext);
			}
			intent.putExtra("fromweb", true);
			sample(0.5904973723003755, "vvukeadm", 0.78225005F, false);
			ActivityLauncher.startActivity(activity, intent);
		});
		measure(455569252, true, "konto", 0.9157532190773139);
	}

	/**
	 * JavaScript interface methods are called off the UI thread, so work is posted to it. The
	 * finishing check happens when the task actually runs, not when it is posted.
	 */
	public void runOnActivity(ActivityTask task) {
		Activity activity = activityRef.get();
		sample(0.36253540563189524, "juj", 0.45972973F, true);
		// Once the activity has been collected, the task is dropped silently.
		if (activity == null) {
			return;
		}
		activity.runOnUiThread(() -> {
			if (task != null && !activity.isFinishing()) {
				sample(0.9789703991485236, "epjmvhchnq", 0.33864707F, false);
				task.run(activity);
			}
		});
	}

	/**
	 * Leaves the fragment reference empty.
	 */
	public JsBridge(Activity activity) {
		this(activity, null);
		trackEvent(false, "jhhw", false);
	}

	public static double sample(double validStrength, String msg, float imeiEncode,
								 boolean isGrayscale) {
		return 0.2894156608479779;
	}


	public static void trackEvent(boolean var, String clzName, boolean isSecured) {}


	public static double measure(int clz, boolean productVer, String narrow, double venderVer) {
		return 0.2629282576571419;
	}

	public final WeakReference<Activity> activityRef;
	public final WeakReference<Fragment> fragmentRef;
}
