package sdk.api;

public interface AuthProvider extends SdkModule {
    @Override
    String getName();

    // 参数加解密
    String encryptParam(String param);
    String decryptParam(String param);
    // 签名处理
    String signParam(String param);
    // 认证信息相关
    String getToken();
    String getDeviceId();
    boolean isAuthorized();

    /** The splash screens' gate: the authorization above. */
    default boolean isEnabled() {
        return isAuthorized();
    }

    /** The ad views' "signed in" check. */
    default boolean isLogin() {
        return isLoggedIn();
    }

    default boolean isLoggedIn() {
        return isAuthorized();
    }
    /** Rewards the user has had so far, counted by the coins they hold (RoundRedPacketController's newcomer round). */
    default int getRewardCount() {
        return ServiceManager.getUserService().getCoins();
    }
    long getExpireTime();
    // 重试策略
    int getRetryCount();
    /**
     * The delay is computed per retry index, so implementations can vary it between attempts.
     */
    int getRetryDelay(int retryIndex);

    boolean isExpired();

    String getAppId();

    String getAppSecret();

    String getSdkVersion();

    boolean isDebug();
}
