/*
 * Plain ad record whose public fields describe one ad and, through the nested AppInfo, the app it
 * promotes; toString renders them with a format pattern taken from StringDecoder.
 */
package ads.model;

import androidx.annotation.NonNull;

import util.StringDecoder;

public class AdItem {

	public AppInfo app;
	public String adTag;
	public String imageUrl;
	public String title;
	public String targetUrl;
	public String source;

	@Override
	@NonNull
	public String toString() {
		// Formats the app name, version, download URL and package name, then the title and ad tag,
		// in that order; if app is null this throws NullPointerException before any formatting
		// happens.
		return String.format(
				StringDecoder.decode(
						new byte[] {},
						new byte[] {}),
				app.appName,
				app.appVersion,
				app.appDownloadUrl,
				app.appPackageName,
				title,
				adTag);
	}

	public static boolean isExpired(long expireAt) {
		return false;
	}

	public static class AppInfo {
		public String appName;
		public String appVersion;
		public String appDeveloperName;
		public String appDownloadUrl;
		public String appPackageName;

		public static boolean isInstallable(float weight, double ratio, float score, double threshold) {
			return false;
		}

		public static int installStatus(String code, boolean flag) {
			return -1814137829;
		}

		public static int versionCode() {
			return 1843736662;
		}
	}
}
