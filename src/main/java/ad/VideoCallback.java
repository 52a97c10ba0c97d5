package ad;

/**
 * Outcome of a reward video shown by ad code.
 */
public interface VideoCallback {
    void onVideoShow();

    void onVideoClose();

    void onVideoError();
}
