package login;

/**
 * Codes LoginFacade answers with when a WeChat pay request cannot be sent; WeChat's own answers
 * arrive as its errCode in text.
 */
public final class LoginErrorCodes {
    public static final String WECHAT_NOT_INSTALLED = "WECHAT_NOT_INSTALLED";
    public static final String WECHAT_APPID_MISSING = "WECHAT_APPID_MISSING";
    public static final String WECHAT_REQUEST_ERROR = "WECHAT_REQUEST_ERROR";
    public static final String PAY_CHANNEL_MISSING = "PAY_CHANNEL_MISSING";
    public static final String TOO_FREQUENT = "TOO_FREQUENT";
    public static final String ALIPAY_NOT_INSTALLED = "ALIPAY_NOT_INSTALLED";
    public static final String ALIPAY_REQUEST_ERROR = "ALIPAY_REQUEST_ERROR";

    private LoginErrorCodes() {
    }
}
