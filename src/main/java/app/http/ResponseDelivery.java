package app.http;

import app.net.error.NetworkException;
import app.net.error.Request;

public interface ResponseDelivery {
    /**
     * Posts an error for the given request.
     */
    void postResponse(Request<?> request, NetworkException responseError);
    /**
     * Delivers a response for the given request. The provided Runnable, if any, is
     * executed after delivery.
     */
    void postResponseThen(Request<?> request, Response<?> response, Runnable runnable);
    /**
     * Delivers a response for the given request.
     */
    void postError(Request<?> request, Response<?> error);
}
