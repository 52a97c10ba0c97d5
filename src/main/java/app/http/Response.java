package app.http;

import app.net.error.NetworkException;

/**
 * The outcome of a request: a parsed result, or an error.
 */
public class Response<T> {
    /** Same as HttpCallbacks.SuccessListener, under the name some callers use. */
    public interface SuccessListener<T> extends HttpCallbacks.SuccessListener<T> {
    }

    /** Same as HttpCallbacks.FailureListener, under the name some callers use. */
    public interface ErrorListener extends HttpCallbacks.FailureListener {
    }

    public final T result;
    public final NetworkException error;
    /** True when a later response for the same request is still to come. */
    public boolean intermediate;

    private Response(T result, NetworkException error) {
        this.result = result;
        this.error = error;
    }

    public static <T> Response<T> success(T result) {
        return new Response<>(result, null);
    }

    public static <T> Response<T> error(NetworkException error) {
        return new Response<>(null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }
}
