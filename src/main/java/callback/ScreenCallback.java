package callback;

/**
 * Answer of ScreenStatusHelper.checkScreenStatus: whether screen capture is allowed.
 */
public interface ScreenCallback {
    void onResult(boolean allowed);
}
