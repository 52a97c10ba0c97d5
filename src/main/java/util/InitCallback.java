package util;

/**
 * Told once when an SDK's start finishes.
 */
public interface InitCallback {
    void onSuccess();

    void onError(int code, String message);
}
