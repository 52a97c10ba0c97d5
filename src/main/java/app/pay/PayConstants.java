package app.pay;

/**
 * Names of the payment platforms, as the login/pay facade knows them.
 */
public final class PayConstants {
    private PayConstants() {
    }

    public static final class Channel {
        public static final String WECHAT = "wechat";
        public static final String ALIPAY = "alipay";

        private Channel() {
        }
    }
}
