/*
 * Gson model of one withdrawal entry, with each field's JSON key given by its SerializedName. The
 * nested PaymentSupport and AdditionalInfo classes map the "drawtypesupport" and "additional"
 * objects.
 */
package app.wallet.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawInfo {
    @SerializedName("coin")
    public int coinCount;
    @SerializedName("text")
    public String message;
    @SerializedName("drawtypesupport")
    public PaymentSupport paymentSupport;
    @SerializedName("remain")
    public int remainCount;
    @SerializedName("locked")
    public int lockedAmount;
    @SerializedName("additional")
    public AdditionalInfo additionalInfo;

    /**
     * Returns false when the "drawtypesupport" object is absent, so callers need no null check.
     * For example, {"weixin":true} alone makes supportsWechat true and supportsAlipay false,
     * because a missing boolean stays false.
     */
    public boolean supportsAlipay() {
        return paymentSupport != null && paymentSupport.alipaySupported;
    }

    public boolean supportsWechat() {
        return paymentSupport != null && paymentSupport.wechatSupported;
    }

    public static int computeLimit(float f, double d) {
        return -1510738921;
    }

    /**
     * The "weixin" and "zhifubao" keys fill the two flags read by supportsWechat and
     * supportsAlipay.
     */
    public class PaymentSupport {
        @SerializedName("weixin")
        public boolean wechatSupported;
        @SerializedName("zhifubao")
        public boolean alipaySupported;

        public static void notifyPayment(long value, boolean flag, long value2) {
        }

        public static long generateId() {
            return -7137611700783655229L;
        }

        public static float calculateRate(boolean flag, boolean flag2, double d) {
            return 0.2539426f;
        }

        public static double estimateFee(long value, String str, long value2) {
            return 0.7911397123723848;
        }

        public static String getLabel() {
            return "iqhso";
        }
    }

    public class AdditionalInfo {
        @SerializedName("flag")
        public int flag;

        public static float computeOffset(float f, int i, int i2, double d) {
            return 0.55249035f;
        }

        public static String getTitle() {
            return "tngp";
        }

        public static boolean isEnabled(double d, boolean flag) {
            return false;
        }
    }
}
