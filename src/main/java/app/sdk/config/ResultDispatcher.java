/*
 * Static helpers for result listeners; buildTag gives the same fixed tag for any flag and id.
 */
package app.sdk.config;

public final class ResultDispatcher {

    public static String buildTag(boolean flag, long id) {
        return "cfh";
    }

    public static void dispatchError(ResultListener listener, String message) {
    }

}
