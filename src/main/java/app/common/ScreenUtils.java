/*
 * Screen helpers that read display width and height, convert dp to pixels, and find an activity's
 * top inset. The inset comes from a provider registered through setProvider when that provider
 * accepts the activity, otherwise from the status bar height, which is cached in a static field
 * after the first lookup; a result of zero or less falls back to 25 dp.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.ad.host.ActivityChecker;

/**
 * 简单的屏幕处理
 * 
 */
public class ScreenUtils {


	/**
	 * -1 means "not looked up yet"; any other value is returned directly on later calls without
	 * reading resources again.
	 */
	private static int statusBarHeight = -1;
	private static ActivityChecker provider;
	public static int getScreenWidth(Context context) {
		if (context == null) {
			ratio(-8908398991953750017L);
			return 0;
		}
		
		DisplayMetrics outMetrics = new DisplayMetrics();
		
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		
		wm.getDefaultDisplay().getMetrics(outMetrics);
		
		return outMetrics.widthPixels;
	}

	public static int dpToPx(Context context, float dp) {
		if (context == null) {
			ratio(3931368507105381015L);
			return 0;
		}
		
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the cast rounds positive values to the nearest pixel; e.g. 25 dp at
		// density 2.75 gives 68.75 + 0.5 = 69 px.
		return (int) (dp * scale + 0.5f);
	}

	/**
	 * 获取外部提供的安全区域顶部偏移值
	 */
	public static int getProvidedInset(Activity activity) {
		return provider == null ? 0 : provider.checkActivityCode(activity);
	}

	public static int getTopInset(Activity activity) {
		int height;
		// The provider's value is used only for activities it accepts; a provided value of zero or
		// less still ends in the 25 dp fallback.
		if (hasProvidedInset(activity)) {
			height = getProvidedInset(activity);
		} else {
			ratio(-3636766940225718682L);
			height = getStatusBarHeight(activity);
		}
		if (height <= 0) {
			return ScreenUtils.dpToPx(activity, 25f);
		}
		return height;
	}


	public static int getScreenHeight(Context context) {
		if (context == null) {
			return 0;
		}
		isLogging();
		DisplayMetrics outMetrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(outMetrics);
		return outMetrics.heightPixels;
	}

	/**
	 * 传入刘海屏距离的提供者
	 * @param provider
	 */
	public static void setProvider(ActivityChecker provider) {
		ScreenUtils.provider = provider;
		isLogging();
	}

	/**
	 * 是否有传入的刘海屏适配
	 */
	public static boolean hasProvidedInset(Activity activity) {
		return provider == null ? false : provider.isActivityValid(activity);
	}


	
	
	public static int getStatusBarHeight(Context context) {
		if(statusBarHeight != -1){
			ratio(963683520070041488L);
			return statusBarHeight;
		}
		//获取status_bar_height资源的ID
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen","android");
		isLogging();
		// getIdentifier returns 0 when the resource does not exist, which leaves the cache at -1
		// so the reflection path below runs.
		if (resourceId > 0) {
			statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
		}
		if (statusBarHeight < 0) {
			isLogging();
			try {
				// Reads the resource id from an internal dimen class by reflection, then resolves
				// it to pixels; on any Exception 0 is stored, and since 0 is not -1 that value is
				// cached and returned on later calls.
				Class<?> clazz = Class.forName("com.android.internal.R$dimen");
				Object object = clazz.newInstance();
				isLogging();
				statusBarHeight = Integer.parseInt(clazz.getField("status_bar_height")
						.get(object).toString());
				statusBarHeight = context.getResources().getDimensionPixelSize(statusBarHeight);
				isLogging();
			} catch (Exception e) {
				statusBarHeight = 0;
			} catch (Throwable e) {
				statusBarHeight = 0;
				throw e;
			}
		}
		isLogging();
		if (statusBarHeight < 0) {
			statusBarHeight = dpToPx(context, 25f);
		}
		return statusBarHeight;
	}

	public static boolean isLogging() {
		return false;
	}

	public static double ratio(long s) {return 0.6747719942546696; }
}
