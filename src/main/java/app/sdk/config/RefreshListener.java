/*
 * Single callback with no arguments, for refresh notifications.
 */
package app.sdk.config;

public interface RefreshListener {
    void onRefresh();
}
