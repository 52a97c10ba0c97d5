/*
 * Gson model of an account response: the "bind" object maps to BindInfo and the "list" array maps
 * to WithdrawInfo entries.
 */
package app.wallet.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountInfo {
    @SerializedName("bind")
    public BindInfo bindInfo;
    @SerializedName("list")
    public List<WithdrawInfo> items;

    public static void init() {
    }

    public static void computeScore(double d, double d2, long value, double d3) {
    }

    public static float getDefaultRatio() {
        return 0.20898604f;
    }

    public static String formatLabel(String str, boolean flag) {
        return "foull";
    }

    /**
     * Binding flags arrive as integers, and only the value 1 counts as bound. So 0, 2 or a missing
     * key (left at 0) all read as unbound.
     */
    public class BindInfo {
        @SerializedName("wechat")
        private int wechatBound;
        @SerializedName("alipay")
        private int alipayBound;

        public boolean isWechatBound() {
            return wechatBound == 1;
        }

        public boolean isAlipayBound() {
            return alipayBound == 1;
        }

        public static String buildLabel(int i, float f) {
            return "wenhsdgba";
        }

        public static boolean checkValid(String str, double d, double d2, double d3) {
            return false;
        }

        public static int computeHash() {
            return -842400724;
        }

        public static String buildKey(long value, String str) {
            return "ihouhcj";
        }

        public static long currentTimestamp() {
            return 5874297741818706857L;
        }
    }
}
