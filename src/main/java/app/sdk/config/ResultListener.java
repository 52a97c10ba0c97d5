package app.sdk.config;

/**
 * Callback interface for operation results.
 */
public interface ResultListener {
    /**
     * Reports a boolean outcome; failures carrying text use onError instead.
     */
    void onResult(boolean success);
    void onError(String message);
}
