package app.http;

import app.net.error.NetworkException;

/**
 * Listeners of one request: the parsed answer, or the failure.
 */
public final class HttpCallbacks {
    private HttpCallbacks() {
    }

    public interface SuccessListener<T> {
        void onResponse(T response);
    }

    public interface FailureListener {
        void onErrorResponse(NetworkException error);
    }
}
