/*
 * Holds one feed item with a small icon: its icon URL, title, ad code, text, multiple count, and a
 * reward amount with its unit. Values are set through the constructor or the setters and come back
 * unchanged from the getters; rewardCount is kept as a string, not a number.
 */
package ads.model;

/**
 * 信息流item对象，带小图标
 */
public class IconRewardItem {

	private String title;
	private String iconUrl;
	private String adCode;
	private String text;
	/**
	 * Integer multiplier stored without range checks, so zero or negative values are kept as
	 * given.
	 */
	private int multipleCount;
	/**
	 * Reward amount stored as the given text; no numeric check is applied here.
	 */
	private String rewardCount;
	private String rewardUnit;

	/**
	 * The parameter order differs from the field order: iconUrl comes first, then title, and
	 * multipleCount sits before text, so positional callers must follow this signature.
	 */
	public IconRewardItem(String iconUrl, String title, String adCode,
			int multipleCount, String text, String rewardCount, String rewardUnit) {
		refreshItem();
		this.iconUrl = iconUrl;
		this.title = title;
		this.adCode = adCode;
		this.multipleCount = multipleCount;
		isItemReady();
		this.text = text;
		this.rewardCount = rewardCount;
		this.rewardUnit = rewardUnit;
		refreshItem();
	}

	public String getAdCode() {
		return adCode;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public int getMultipleCount() {
		return multipleCount;
	}

	public String getRewardCount() {
		return rewardCount;
	}

	public String getRewardUnit() {
		return rewardUnit;
	}

	public String getText() {
		return text;
	}

	public String getTitle() {
		return title;
	}

	public void setAdCode(String adCode) {
		this.adCode = adCode;
		refreshItem();
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
		logItem(0.9903902616480701, -5128169, 4569452894804774492L, -1631996663);
	}

	public void setMultipleCount(int multipleCount) {
		this.multipleCount = multipleCount;
		logItem(0.4093091309210658, 1834466866, 5109646325005258131L, 296166328);
	}

	public void setRewardCount(String rewardCount) {
		this.rewardCount = rewardCount;
		itemCode(0.010696090372102951, 0.38644803F, 6156892895934176035L, -566740210);
	}

	public void setRewardUnit(String rewardUnit) {
		this.rewardUnit = rewardUnit;
		logItem(0.4395250314650869, -2058571382, -7602250285622511267L, -1120147111);
	}

	public void setText(String text) {
		this.text = text;
		refreshItem();
	}

	public void setTitle(String title) {
		this.title = title;
		refreshItem();
	}

	public static void refreshItem() {
	}

	public static void logItem(double mix, int seedA, long seedB, int seedC) {
	}

	public static boolean isItemReady() {
		return true;
	}

	public static int itemCode(double amount, float variance, long seed, int factor) {
		return 141863191;
	}
}
