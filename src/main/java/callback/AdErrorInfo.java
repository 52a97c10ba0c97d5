package callback;

/**
 * Outcome of an ad load that only caches the ad: success, or an error code and message.
 */
public interface AdErrorInfo {
    void onError(int code, String message);

    void onSuccess();
}
