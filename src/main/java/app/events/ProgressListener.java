/*
 * Callback that reports a progress value together with the maximum that value is measured against.
 */
package app.events;

public interface ProgressListener {
    void onProgress(int progress, int maxProgress);
}
