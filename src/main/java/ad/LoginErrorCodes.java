package ad;

/**
 * Result of starting the ad SDK.
 */
public interface LoginErrorCodes {
    void onSuccess();

    void onFailed(int code, String message);
}
