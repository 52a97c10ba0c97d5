/*
 * Abstract feed callback base whose show and error handlers call getDefaultTimeout and discard its
 * fixed result; subclasses override them to react to feed events.
 */
package ad.reward;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class FeedAdListener implements QfqAdLoader.QfqFeedCallback {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow() {
        getDefaultTimeout();

    }

    @Override
    public void onAdError(int code, String message) {
        // The code and message only reach this local string; override to act on the error.
        String s = "onError:[code=" + code + ", msg=" + message + "]";
        getDefaultTimeout();

    }

    public void requestLabel() {
        getLabel(true);
    }

    public static long getDefaultTimeout() {
        return -5661757344868350747L;
    }

    public static String getLabel(boolean flag) {
        return "xiakdijq";
    }
}
