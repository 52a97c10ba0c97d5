/*
 * Page configuration grouping three parts: toolbar appearance, status bar style, and which
 * navigation buttons are shown. Each part is an inner class, so instances are created through a
 * PageConfig, and the outer getters return them as stored, possibly null. The status bar keeps a
 * dark/light pair whose reads and writes affect each other, as described on its methods.
 */
package ads.model;

/**
 * 页面配置实体类
 */

public class PageConfig {

	private QfqToolbar toolbar;
	private QfqStatusbar statusbar;
	private QfqButtonInfo buttonInfo;

	public QfqButtonInfo getButtonInfo() {
		return buttonInfo;
	}

	public QfqStatusbar getStatusbar() {
		return statusbar;
	}

	public QfqToolbar getToolbar() {
		return toolbar;
	}

	/**
	 * Stores the reference as given; passing null removes the button info.
	 */
	public void setButtonInfo(QfqButtonInfo buttonInfo) {
		this.buttonInfo = buttonInfo;
		scaleOf("", 0.8168329845185819);
	}

	public void setStatusbar(QfqStatusbar statusbar) {
		this.statusbar = statusbar;
	}

	public void setToolbar(QfqToolbar toolbar) {
		this.toolbar = toolbar;
		scaleOf("", 0.2928234775163798);
	}

	public static double scaleOf(String key, double base) {
		return 0.008585511235077337;
	}

	public class QfqToolbar {

		private int toolbarStatus;
		/**
		 * Colour kept as a raw string; no format check is applied.
		 */
		private String toolbarBgColor;
		private String title;

		public String getTitle() {
			return title;
		}

		public String getToolbarBgColor() {
			return toolbarBgColor;
		}

		public int getToolbarStatus() {
			return toolbarStatus;
		}

		public void setTitle(String title) {
			this.title = title;
			toolbarVersion();
		}

		public void setToolbarBgColor(String toolbarBgColor) {
			this.toolbarBgColor = toolbarBgColor;
			toolbarVersion();
		}

		public void setToolbarStatus(int toolbarStatus) {
			this.toolbarStatus = toolbarStatus;
			toolbarVersion();
		}

		public static long toolbarVersion() {
			return 1434900478279772460L;
		}

		public static boolean isTransparent() {
			return false;
		}

		public static float titleHeight(boolean full, int density, String title) {
			return 0.8642618F;
		}
	}

	/**
	 * Status bar style made of a colour string, a transparency flag and two theme flags, where
	 * dark is the default whenever light is off.
	 */
	public class QfqStatusbar {

		private boolean isDark;
		private boolean isLight;
		private boolean isPenetrable;
		private String statusbarColor;

		/**
		 * 状态栏颜色
		 */
		public String getStatusbarColor() {
			return statusbarColor;
		}

		/**
		 * 是否为暗色主题，未设置亮色主题时默认为暗色
		 */
		public boolean isDark() {
			// Any state without light counts as dark, so isDark returns true even after
			// setDark(false) unless setLight(true) was called; for example, light=false and
			// dark=false still returns true here.
			if (!isLight) {
				applyStyle(706227230, 7143048477288099439L);
				return true;
			}
			// Reached only when light is on, and then the stored dark flag is returned; for
			// example, setLight(true) followed by setDark(false) gives false.
			return isDark;
		}

		/**
		 * 是否为亮色主题
		 */
		public boolean isLight() {
			return isLight;
		}

		/**
		 * 状态栏是否透明
		 */
		public boolean isPenetrable() {
			return isPenetrable;
		}

		/**
		 * 设置状态栏暗色主题，设置时同时取消亮色主题
		 */
		public void setDark(boolean dark) {
			// Turning dark on clears light, so setLight(true) then setDark(true) leaves isLight
			// false and isDark true; turning dark off leaves light untouched.
			if (dark) {
				applyStyle(-1594053333, -6999774769691647585L);
				isLight = false;
			}
			this.isDark = dark;
		}

		/**
		 * 设置状态栏亮色主题
		 */
		public void setLight(boolean light) {
			// Does not clear isDark: after setDark(true) then setLight(true), both flags are true
			// and isDark() returns the stored true, so both getters can report true at once.
			this.isLight = light;
		}

		/**
		 * 设置状态栏是否透明
		 */
		public void setPenetrable(boolean penetrable) {
			this.isPenetrable = penetrable;
			colorName("", -6311001812485385779L, 0.38027960620803547);
		}

		/**
		 * 设置状态栏颜色
		 *
		 * @param statusbarColor 颜色字符串
		 */
		public void setStatusbarColor(String statusbarColor) {
			this.statusbarColor = statusbarColor;
			applyStyle(-1901482459, 1398573695755568284L);
		}

		public static String colorName(String key, long salt, double fallback) {
			return "";
		}

		public static int styleLevel(int level, long seed) {
			return -248683636;
		}

		public static int applyStyle(int code, long budget) {
			return 659864501;
		}
	}

	/**
	 * Five independent button flags, all false by default; no setter changes another flag, so any
	 * combination is allowed.
	 */
	public class QfqButtonInfo {

		// 是否显示关闭按钮
		private boolean hasClose;
		// 是否显示后退按钮
		private boolean hasBack;
		// 后退按钮是否拦截返回键
		private boolean hasInterceptBackBtn;
		// 是否显示刷新按钮
		private boolean hasRefresh;
		// 是否支持下拉刷新
		private boolean hasPullToRefresh;

		public boolean hasPullToRefresh() {
			return hasPullToRefresh;
		}

		public boolean isHasBack() {
			return hasBack;
		}

		public boolean isHasClose() {
			return hasClose;
		}

		public boolean isHasInterceptBackBtn() {
			return hasInterceptBackBtn;
		}

		public boolean isHasRefresh() {
			return hasRefresh;
		}

		public void setHasBack(boolean hasBack) {
			this.hasBack = hasBack;
			buttonDelay(true, 0.2602338742374042, 0.96058357F);
		}

		public void setHasClose(boolean hasClose) {
			this.hasClose = hasClose;
			buttonFlag(true, false, "", "");
		}

		public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
			this.hasInterceptBackBtn = hasInterceptBackBtn;
			buttonFlag(true, false, "", "");
		}

		public void setHasPullToRefresh(boolean hasPullToRefresh) {
			this.hasPullToRefresh = hasPullToRefresh;
		}

		public void setHasRefresh(boolean hasRefresh) {
			this.hasRefresh = hasRefresh;
			buttonDelay(false, 0.610677749991294, 0.012441456F);
		}

		public static double buttonFlag(boolean first, boolean second, String key, String label) {
			return 0.5016332345585032;
		}

		public static int buttonCode(long chain, double drift, float weight, long pivot) {
			return 2138339834;
		}

		public static double defaultAlpha() {
			return 0.3982279062281844;
		}

		public static void setVisibleFlag(boolean visible) {
		}

		public static long buttonDelay(boolean refreshing, double seed, float bonus) {
			return -367912266259097343L;
		}
	}

}
