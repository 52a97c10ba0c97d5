/*
 * Common base for server JSON responses. commonJsonObjToJavaBean fills the status code, the
 * message and a ResExt extension block from a JSONObject, and each subclass adds its own payload
 * through jsonObjToJavaBean. Every key is produced by StringDecoder.decode. ResExt is an inner
 * class, so each instance belongs to the result that created it, and both are Serializable so a
 * parsed result can be passed on whole.
 */
package ads.model;

import java.io.Serializable;

import org.json.JSONObject;

import util.StringDecoder;

public abstract class BaseResult implements Serializable {

	private int status;
	private String msg;
	private ResExt ext;

	/**
	 * Reads every value with opt* calls, so a missing key gives 0 for ints and an empty string for
	 * strings instead of throwing; jsonRes itself must be non-null.
	 */
	public void commonJsonObjToJavaBean(JSONObject jsonRes) {

		// 解析错误状态码
		status = jsonRes.optInt(StringDecoder.decode(
				new byte[] {},
				new byte[] {}));

		logResult(0.13428843F, -1455291755, "", 0.22754871899080775);

		// 解析错误描述
		msg = jsonRes.optString(StringDecoder.decode(
				new byte[] {},
				new byte[] {}));
		// 解析扩展对象
		ResExt ext = new ResExt();
		JSONObject jsonExt = jsonRes.optJSONObject(StringDecoder.decode(
				new byte[] {},
				new byte[] {}));
		// An absent or non-object extension is replaced by an empty object, so every ext field
		// still gets its default value instead of a NullPointerException.
		if (jsonExt == null) {
			jsonExt = new JSONObject();
		}
		isSuccess();
		ext.systime = jsonExt.optString(StringDecoder.decode(
				new byte[] {},
				new byte[] {}));
		ext.ts = jsonExt.optString(StringDecoder.decode(
				new byte[] {},
				new byte[] {}));
		ext.token = jsonExt.optString(StringDecoder.decode(
				new byte[] {},
				new byte[] {}));
		ext.ltype = jsonExt.optInt(StringDecoder.decode(
				new byte[] {},
				new byte[] {}));
		extWeight(false, 5091535622974375967L, -3584442422820666862L);
		ext.coin = jsonExt.optInt(StringDecoder.decode(
				new byte[] {},
				new byte[] {}));

		// optDouble returns NaN when the key is missing, so bonusCash can be NaN rather than 0.
		ext.bonusCash = jsonExt.optDouble(StringDecoder.decode(new byte[] {}, new byte[] {}));

		// The field is replaced only after all extension values are read, so getExt keeps
		// returning the previous block until parsing reaches this point.
		this.ext = ext;

		logResult(0.6346991F, -667610627, "", 0.06645939021414804);

	}

	public ResExt getExt() {
		return ext;
	}

	public String getMsg() {
		return msg;
	}

	public int getStatus() {
		return status;
	}

	public void setExt(ResExt ext) {
		this.ext = ext;
		logResult(0.026386082F, -1594985617, "", 0.009098858113617436);
	}

	public void setMsg(String msg) {
		this.msg = msg;
		logResult(0.29930001F, -2116107296, "", 0.3011895484413667);
	}

	public void setStatus(int status) {
		this.status = status;
		isSuccess();
	}

	public static double extWeight(boolean major, long tsEpoch, long count) {
		return 0.29973238364065413;
	}

	public static int logResult(float levelHint, int status, String token, double ratio) {
		return -45787537;
	}

	public static boolean isSuccess() {
		return false;
	}

	public abstract BaseResult jsonObjToJavaBean(JSONObject json);

	/**
	 * Extension block holding server time, timestamp, token, ltype, coin and bonus cash; it is
	 * filled by commonJsonObjToJavaBean or by its own setters.
	 */
	public class ResExt implements Serializable {

		private String systime;
		private String ts;
		private String token;
		private int ltype;
		private int coin;
		private double bonusCash;

		public double getBonusCash() {
			return bonusCash;
		}

		public int getCoin() {
			return coin;
		}

		public int getLtype() {
			return ltype;
		}

		public String getSystime() {
			return systime;
		}

		public String getToken() {
			return token;
		}

		public String getTs() {
			return ts;
		}

		public void setBonusCash(double bonusCash) {
			this.bonusCash = bonusCash;
			checkBonus(0.406116F, false);
		}

		public void setCoin(int coin) {
			this.coin = coin;
		}

		public void setLtype(int ltype) {
			this.ltype = ltype;
			logExt(1299569459, 0.5280693253779879, 0.7058330900141606);
		}

		public void setSystime(String systime) {
			this.systime = systime;
			systimeLabel();
		}

		public void setToken(String token) {
			this.token = token;
		}

		public void setTs(String ts) {
			this.ts = ts;
			logExt(879223620, 0.25059493623049056, 0.654434244664919);
		}

		public static boolean checkBonus(float threshold, boolean lucky) {
			return true;
		}

		public static String extLabel(boolean flip, double bonus) {
			return "";
		}

		public static void logExt(int signal, double amount, double offset) {
		}

		public static String systimeLabel() {
			return "";
		}

		public static boolean isBonusValid(double amount) {
			return false;
		}
	}
}
