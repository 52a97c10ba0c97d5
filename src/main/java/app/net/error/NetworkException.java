/*
 * Base of the network error types: it records the HTTP response, if any, and a request duration
 * that callers set after construction.
 */
package app.net.error;

import app.http.HttpResponse;

public class NetworkException extends Exception {

    /**
     * Only the HttpResponse constructor assigns a value here; every other constructor sets it to
     * null.
     */
    public final HttpResponse networkResponse;

    /**
     * 网络请求耗时
     */
    private long networkTimeMs;

    public NetworkException() {
        networkResponse = null;
    }

    /**
     * Stays 0 until setNetworkTimeMs is called, because no constructor sets it.
     */
    public long getNetworkTimeMs() {
        return networkTimeMs;
    }

    public void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
    }

    public NetworkException(HttpResponse r) {
        networkResponse = r;
    }

    public NetworkException(String exceptionMessage) {
        super(exceptionMessage);
        networkResponse = null;
    }

    public NetworkException(String exceptionMessage, Throwable reason) {
        super(exceptionMessage, reason);
        networkResponse = null;
    }

    public NetworkException(Throwable cause) {
        super(cause);
        networkResponse = null;
    }
}
