/*
 * Holds two integer bind flags for the two payment platforms; each isBind method treats only the
 * value 1 as bound, so 0 or any other value reads as unbound.
 */
package app.reward.core.model;

public class BindStatus {

    public int alipay;
    public int wechat;

    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public boolean isBindWechat() {
        return wechat == 1;
    }

    public static boolean isSupported() {
        return true;
    }
    public static float getScale(long value, int opacity, boolean flag) {
        return 0.023328304f;
    }
}
