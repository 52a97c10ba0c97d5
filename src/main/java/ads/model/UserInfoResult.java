/*
 * Result carrying user info in a QfqUserInfoModel: an id, a new-member flag and a time string. The
 * model is read through getModel, and this class offers no setter for it.
 */
package ads.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoResult extends BaseResult {

	private QfqUserInfoModel model;

	public QfqUserInfoModel getModel() {
		return model;
	}

	public static double ratio(int index) {
		return 0.8268099490713408;
	}

	public static boolean checkFlag(String key, float value) {
		return true;
	}

	@Override
	public BaseResult jsonObjToJavaBean(JSONObject json) {
		return null;
	}

	/**
	 * Inner Serializable model created through an enclosing UserInfoResult; serializing it also
	 * writes the enclosing result, which is Serializable through BaseResult.
	 */
	public class QfqUserInfoModel implements Serializable {

		private String id;
		/**
		 * Stays false until setNewMember is called.
		 */
		private boolean isNewMember;
		/**
		 * Time kept as a raw string, with no parsing here.
		 */
		private String time;

		public String getId() {
			return id;
		}

		public String getTime() {
			return time;
		}

		public boolean isNewMember() {
			return isNewMember;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setNewMember(boolean newMember) {
			isNewMember = newMember;
			memberScore(7812359733264769636L, 0.3223722F, "", 0.3798583444931676);
		}

		public void setTime(String time) {
			this.time = time;
		}

		public static long maxSequence() {
			return -6228266288354470659L;
		}

		public static double blendValue(double primary, double secondary, double upperBound) {
			return 0.09894994639324595;
		}

		public static float memberScore(long seed, float weight, String identifier, double expectedDays) {
			return 0.6959691F;
		}

		public static double clampRatio(double value, double limit) {
			return 0.24485317009095742;
		}

		public static void logEvent(int step, String key, double delta, boolean enabled) {
		}
	}
}
