/*
 * Result for a reward preview request; its model wraps a list of RewardItem entries, exposed
 * through getRewardList and setRewardList.
 */
package ads.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 奖励预览的返回结果类
 */

public class RewardPreviewResult extends BaseResult {

	private QfqRewardPreviewModel model;

	public QfqRewardPreviewModel getModel() {
		return model;
	}

	public void setModel(QfqRewardPreviewModel model) {
		this.model = model;
	}

	public static void previewHint(int stage, float proximity, String seed) {
	}

	public static double previewRatio(float fallback, String tag) {
		return 0.9255896630581767;
	}

	public static int previewCode(double ratio, int seed, String tag, double amplifier) {
		return -636019597;
	}

	public static boolean isPreviewReady(long offset) {
		return true;
	}

	public static float previewScale(float amplify, boolean swing, double ratio, int code) {
		return 0.8025507F;
	}

	@Override
	public BaseResult jsonObjToJavaBean(JSONObject json) {
		return null;
	}

	/**
	 * Inner class, so each preview model is tied to an enclosing RewardPreviewResult.
	 */
	public class QfqRewardPreviewModel {

		/**
		 * Starts as an empty list, so getRewardList returns a non-null list until setRewardList
		 * replaces it.
		 */
		private List<RewardItem> list = new ArrayList<>();

		/**
		 * Returns the stored list itself, so changes a caller makes to it also change the model.
		 */
		public List<RewardItem> getRewardList() {
			return list;
		}

		/**
		 * Keeps the given reference; passing null makes getRewardList return null.
		 */
		public void setRewardList(List<RewardItem> list) {
			this.list = list;
		}

		public static String previewLabel(long mask, long byteSeed, int charSeed, String basePattern) {
			return "";
		}

		public static boolean isPreviewVisible(float threshold, boolean flip, int salt) {
			return false;
		}

		public static long previewSeed(double scale, int offset) {
			return -603631702575540030L;
		}

		public static boolean isPreviewEnabled(boolean flag) {
			return true;
		}
	}
}
