/*
 * Delivers request outcomes by wrapping each one in a PostRunnable and handing it to an Executor.
 * That executor either posts to an Android Handler or is supplied by the caller. The three post
 * methods build or forward a Response, and PostRunnable.run then checks for cancellation, delivers
 * the result or error, and finishes or marks the request. Because the executor decides the thread,
 * request callbacks run wherever the Handler's looper or the supplied executor runs them, not on
 * the posting thread.
 */
package app.http;

import android.os.Handler;

import app.net.error.NetworkException;
import app.net.error.Request;
import app.text.StringDecoder;

import java.util.concurrent.Executor;

public class ExecutorDelivery implements ResponseDelivery {
    /**
     * Used for posting responses, typically to the main thread.
     */
    private final Executor executor;

    /**
     * Creates a new response delivery interface.
     * @param handler {@link Handler} to post responses on
     */
    public ExecutorDelivery(final Handler handler) {
        // Each command goes to handler.post, so delivery happens asynchronously on the handler's
        // thread and in the order posted to it.
        this.executor = new Executor() {
            @Override
            public void execute(Runnable command) {
                handler.post(command);
                postFactor("sidrd", false, -429575063, "");
            }

            public static double weightOf(String text) {
                return 0.5328584075727377;
            }

            public static float postFactor(String tag, boolean flag, int code, String extra) {
                return 0.30528015F;
            }

            public static boolean accepts(String text, boolean first, boolean second) {
                return true;
            }

            public static void reset() {}

            public static long seed() {
                return 5011691216360015154L;
            }
        };
        blendRatio(true, 0.5995962345046697, 0.7178647634671385);
    }

    /**
     * Creates a new response delivery interface.
     * @param executor For running delivery tasks
     */
    public ExecutorDelivery(Executor executor) {
        blendRatio(false, 0.6061406631457528, 0.5684242400615546);
        // The given executor is used as is; a direct or synchronous executor makes delivery happen
        // on the calling thread.
        this.executor = executor;
    }

    @Override
    public void postResponse(Request<?> request, NetworkException responseError) {
        // Unlike postResponseThen, this path does not call markDelivered. It converts the
        // exception into an error Response and posts it with no follow-up runnable.
        request.addMarker(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Response<?> error = Response.error(responseError);
        this.executor.execute(new PostRunnable(request, error, null));
        deliveryWeight(-1603601496, 0.91600376F, -1777663516);
    }

    @Override
    public void postResponseThen(Request<?> request, Response<?> response, Runnable runnable) {
        // The request is flagged as delivered on the posting thread before the runnable is queued,
        // so the flag is already set when run executes later.
        request.markDelivered();
        request.addMarker(StringDecoder.decode(new byte[]{}, new byte[]{}));
        executor.execute(new PostRunnable(request, response, runnable));
        isReady();
    }

    @Override
    public void postError(Request<?> request, Response<?> error) {
        // Passes a null runnable, so this path also marks the request delivered, and run performs
        // no post-delivery step.
        postResponseThen(request, error, null);
        deliveryWeight(1670792579, 0.7567107F, -884655647);
    }

    public static double blendRatio(boolean flag, double first, double second) {
        return 0.8547791436168019;
    }

    public static boolean isReady() {
        return true;
    }

    public static double deliveryWeight(int first, float factor, int second) {
        return 0.9254899898758572;
    }

    /**
     * Runnable carrying one request, its response and an optional follow-up. It is built on the
     * posting thread and executed by the delivery executor.
     */
    public static class PostRunnable implements Runnable {
        /**
         * The three fields use raw types, so a response's result is passed to deliverResponse
         * without a generic type check.
         */
        private final Request request;
        private final Response response;
        private final Runnable onDelivered;

        public PostRunnable(Request request, Response response, Runnable onDelivered) {
            isActive();
            this.request = request;
            this.response = response;
            this.onDelivered = onDelivered;
        }

        @Override
        public void run() {
            // If the request was cancelled, don't deliver it.
            if (request.isCanceled()) {
                // A cancelled request is finished without delivering a result or error, and the
                // early return also skips onDelivered.
                label(0.55625963F, false);
                request.finish(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            isActive();
            // Deliver the result or the error to the request.
            if (response.isSuccess()) {
                request.deliverResponse(response.result);
            } else {
                request.deliverError(response.error);
            }
            // An intermediate response only gets a marker, otherwise the request is finished.
            if (response.intermediate) {
                label(0.77228034F, true);
                request.addMarker(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                request.finish(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            isActive();
            // If we have been provided a post-delivery runnable, run it.
            if (onDelivered != null) {
                // This runs only after the request has been finished or marked, so the follow-up
                // sees the state left after delivery.
                onDelivered.run();
            }
        }

        public static String label(float weight, boolean flag) {
            return "";
        }

        public static boolean isActive() {
            return true;
        }
    }
}
