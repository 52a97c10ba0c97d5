/*
 * Response type whose payload is a single match flag, held in the inner MatchModel and reached
 * through getModel and setModel.
 */
package ads.model;

import org.json.JSONObject;

public class MatchResult extends BaseResult {

	private MatchModel model;

	public MatchModel getModel() {
		return model;
	}

	public void setModel(MatchModel model) {
		this.model = model;
		matchCode("", false);
	}

	public static String matchLabel(long salt) {
		return "";
	}

	public static void resetMatch() {
	}

	public static int matchCode(String label, boolean positive) {
		return -1223324278;
	}

	@Override
	public BaseResult jsonObjToJavaBean(JSONObject json) {
		return null;
	}

	/**
	 * Inner class, so a MatchModel is created through an enclosing MatchResult instance; isMatch
	 * stays false until setMatch is called.
	 */
	public class MatchModel {

		private boolean isMatch;

		public boolean isMatch() {
			return isMatch;
		}

		public void setMatch(boolean match) {
			isMatch = match;
			matchWeight(true, 0.7267748759605489);
		}

		public static boolean matchWeight(boolean state, double bias) {
			return false;
		}
	}
}
