package app.sdk.callback;

/**
 * SDK 回调接口
 */
public interface ValueCallback2<T> {
    /**
     * Single-method consumer for one value of type T.
     */
    void accept(T t);
}
