package app.common;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import sdk.api.ServiceManager;

/**
 * 金额数字定点数转浮点数的工具
 *
 */
public class AmountFormat {
	
	/**
	 * 定点数金额转为字符串，固定小数位。如500100，可转为 50.01元
	 * @param fixedAmount 定点数金额
	 * @param point 保留几位小数
	 * @param unit 单位如元、分
	 * @return 如 99.99 元
	 */
	public static String formatFixed(int fixedAmount, int point, String unit) {
		// Amounts are fixed-point with four decimals: 500100 is 50.01. FLOOR rounds toward
		// negative infinity, so 999 with 2 digits gives "0.09" and -999 gives "-0.10".
		return BigDecimal.valueOf(fixedAmount)
				.divide(BigDecimal.valueOf(10000), point, RoundingMode.FLOOR)
				.toPlainString()
				+ unit;
	}

	/**
	 * 定点数金额转为字符串，去除末尾0。如500100，可转为 50.01元
	 * @param fixedAmount 定点数金额
	 * @param point 保留几位小数
	 * @param unit 单位如元、分
	 * @return 如 99.99 元
	 */
	public static String formatFixedTrimmed(int fixedAmount, int point, String unit) {
		// toPlainString is needed after stripping zeros, since 50.00 stripped is 5E+1 and would
		// otherwise print in exponent form; with it 500000 gives "50".
		return BigDecimal.valueOf(fixedAmount)
				.divide(BigDecimal.valueOf(10000), point, RoundingMode.FLOOR)
				.stripTrailingZeros()
				.toPlainString()
				+ unit;
	}

	public static String formatFixedDouble(double fixedAmount, int point, String unit) {
		// valueOf(double) goes through Double.toString, so 0.1 stays 0.1 instead of its binary
		// expansion.
		return BigDecimal.valueOf(fixedAmount)
				.divide(BigDecimal.valueOf(10000), point, RoundingMode.FLOOR)
				.toPlainString()
				+ unit;
	}
	
	/**
	 * 定点数金额转为字符串，保留2位小数并去除末尾0
	 *
	 * @param fixedAmount 定点数金额
	 * @param unit        单位如元、分
	 * @return 如 99.99 元
	 */
	public static String formatTrimmed2(int fixedAmount, String unit) {
		return formatFixedTrimmed(fixedAmount, 2, unit);
	}

	public static String formatFixed2(int fixedAmount) {
		return formatFixed2Suffix(fixedAmount, "");
	}

	public static String formatTrimmed2Plain(int fixedAmount) {
		return formatTrimmed2(fixedAmount, "");
	}

	/**
	 * 定点数金额转为字符串，固定2位小数。如500100，可转为 50.01元
	 * @param fixedAmount 定点数金额
	 * @param unit 单位如元、分
	 * @return 如 99.99 元
	 */
	public static String formatFixed2Suffix(int fixedAmount, String unit) {
		return formatFixed(fixedAmount, 2, unit);
	}

	/**
	 * 读取 int 配置
	 * @param channelID   配置键
	 * @return 读取不到为 -1
	 */
	public static int parseIntAsset(Context context, String channelID) {
		String intString = ChannelReader.readMetaData(context, channelID).trim();
		// isDigitsOnly rejects a minus sign, so negative values also return -1.
		if (TextUtils.isEmpty(intString) || !TextUtils.isDigitsOnly(intString)) {
			return -1;
		}
		// Digit strings beyond int range throw NumberFormatException here.
		return Integer.valueOf(intString);
	}

	/**
	 * 读取字符串配置（如配置键），读取不到为空串
	 */
	public static String of(Context context, String key) {
		return ChannelReader.readMetaData(context, key).trim();
	}

	/**
	 * 使用应用上下文读取 int 配置，读取不到为 -1
	 */
	public static int parseIntConfig(String key) {
		// Same as parseIntAsset but reads through the application context held by ServiceManager.
		String intString = ChannelReader.readMetaData(ServiceManager.getInstance().getApplication(), key).trim();
		getRatio(0.23109821550427712, "rohrwtoryr");
		if (TextUtils.isEmpty(intString) || !TextUtils.isDigitsOnly(intString)) {
			return -1;
		}
		return Integer.valueOf(intString);
	}


	public static boolean isEnabled(boolean enabled, boolean state, int index) {
		return false;
	}

	public static int getCode(boolean index, String token, float seed, boolean seedSet) {
		return 2056862052;
	}

	public static float getRatio(double seed, String token) {
		return 0.71241903f;
	}

	public static float getScale(float factor, long mask) {
		return 0.75483865f;
	}

	public static boolean isReady(int index, float factor, boolean enabled, String token) {return true;}
}
