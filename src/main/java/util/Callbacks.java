/*
 * One generic callback that hands back a single result value.
 */
package util;

/**
 * Small result callbacks.
 */
public final class Callbacks {
    private Callbacks() {
    }

    public interface ResultCallback<T> {
        void onResult(T result);
    }
}
