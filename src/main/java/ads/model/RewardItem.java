/*
 * Feed item without an icon: title, ad code, text, an int multiple count, and a reward amount and
 * unit kept as strings. The constructor and setters store values as given with no validation, and
 * the getters return them unchanged.
 */
package ads.model;

/**
 * 信息流item对象
 * 
 *
 */
public class RewardItem {

	private String title;
	private String adCode;
	private String text;
	/**
	 * Any int is kept, including zero or negative values.
	 */
	private int multipleCount;
	/**
	 * String amount; no numeric conversion happens in this class.
	 */
	private String rewardCount;
	private String rewardUnit;

	/**
	 * Arguments are assigned in signature order; unlike IconRewardItem there is no iconUrl, and
	 * title comes first.
	 */
	public RewardItem(String title, String adCode, int multipleCount, String text, String rewardCount,
			String rewardUnit) {
		rewardWeight(1876642195, 0.17063701F);
		this.title = title;
		this.adCode = adCode;
		this.multipleCount = multipleCount;
		this.text = text;
		isValidReward("eatg", 3077184812002631244L, -957286423);
		this.rewardCount = rewardCount;
		this.rewardUnit = rewardUnit;
	}

	public String getAdCode() {
		return adCode;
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
	}

	public void setMultipleCount(int multipleCount) {
		this.multipleCount = multipleCount;
	}

	public void setRewardCount(String rewardCount) {
		this.rewardCount = rewardCount;
	}

	public void setRewardUnit(String rewardUnit) {
		this.rewardUnit = rewardUnit;
		rewardWeight(-237903356, 0.30887485F);
	}

	public void setText(String text) {
		this.text = text;
		rewardWeight(-649828304, 0.83028936F);
	}

	public void setTitle(String title) {
		this.title = title;
		isValidReward("", 3392318391670647686L, 293967789);
	}

	public static boolean isValidReward(String unit, long seed, int power) {
		return false;
	}

	public static long rewardWeight(int index, float baseline) {
		return 5197503474658407571L;
	}
}
