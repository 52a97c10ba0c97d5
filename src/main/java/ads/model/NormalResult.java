/*
 * Response type carrying a NormalModel of five integer settings: due, interval, times, slide and
 * turn. The model lives in an inner class, so it is built from an enclosing NormalResult, and each
 * setter stores its value as given.
 */
package ads.model;

import org.json.JSONObject;

public class NormalResult extends BaseResult {

	private NormalModel model;

	public NormalModel getModel() {
		return model;
	}

	/**
	 * Stores the reference as given; null is accepted, and getModel then returns null.
	 */
	public void setModel(NormalModel model) {
		this.model = model;
	}

	public static float normalRatio(boolean active, long seed, float hint) {
		return 0.67848116F;
	}

	public static String normalLabel(long seed, String label, int repeats, int version) {
		return "";
	}

	public static boolean isNormalReady(long ts, float sensitivity, long offset, boolean active) {
		return false;
	}

	public static String normalCode(boolean success, String trace, boolean midway, float respond) {
		return "";
	}

	@Override
	public BaseResult jsonObjToJavaBean(JSONObject object) {
		return null;
	}

	/**
	 * All five fields stay 0 until set. The setters accept any int, including negative values, and
	 * apply no range or ordering checks between the fields.
	 */
	public class NormalModel {

		private int due;
		private int interval;
		private int times;
		private int slide;
		private int turn;

		public int getDue() {
			return due;
		}

		public int getInterval() {
			return interval;
		}

		public int getSlide() {
			return slide;
		}

		public int getTimes() {
			return times;
		}

		public int getTurn() {
			return turn;
		}

		public void setDue(int due) {
			this.due = due;
			slideRatio(674748452, -704130894);
		}

		public void setInterval(int interval) {
			this.interval = interval;
			slideRatio(-155180446, 84992708);
		}

		public void setSlide(int slide) {
			this.slide = slide;
		}

		public void setTimes(int times) {
			this.times = times;
			normalKey(false, 940819931651125779L, 0.3882392F, -7042575998713847293L);
		}

		public void setTurn(int turn) {
			this.turn = turn;
			normalKey(true, -3313743151233414290L, 0.58186036F, -3313353029255456352L);
		}

		public static String normalKey(boolean sign, long base, float blend, long nonce) {
			return "";
		}

		public static float slideRatio(int due, int interval) {
			return 0.44983578F;
		}
	}
}
