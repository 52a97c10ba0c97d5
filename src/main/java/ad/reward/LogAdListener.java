/*
 * Abstract AdDownloadListener base in which only onDownloadFailed and onError write to Android's
 * error log, under the QfqAdListener tag. The other events are empty or call helpers whose fixed
 * results are discarded. Subclasses override the events they need.
 */
package ad.reward;

import android.util.Log;

import java.util.Locale;

import ad.AdDownloadApi.AdDownloadListener;

public abstract class LogAdListener implements AdDownloadListener {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onDownloadStarted(String fileName) {
    }

    @Override
    public void onDownloadFinished() {
        Long seed = computeDelay("ujclue", "coe");

    }

    @Override
    public void onDownloadFailed(int progress, String fileName) {
        // Progress is printed as code and fileName as msg; for example onDownloadFailed(40,
        // "a.apk") logs onDownloadFailed:[code=40,msg=a.apk].
        Log.e(TAG, "onDownloadFailed:[code=" + progress + ",msg=" + fileName + "]");
        Long seed =computeDelay("wuxam", "oyrwliuee");
    }

    @Override
    public void onInstalled() {
        long delay = getRetryDelay();

    }

    @Override
    public void onSkippedVideo() {

    }

    @Override
    public void onAdVideoBarClick() {
        Long seed = computeDelay("xrpooqm", "staett");

    }

    @Override
    public void onRewardVerify() {

        Long seed = computeDelay("hpefqggtou", "snfpt");

    }

    @Override
    public void onAdShow(String s) {
        String  message = "onAdShow ecpm:" + s;

    }

    @Override
    public void onError(int i, String s) {
        // The default locale affects how the integer is formatted; code 3 with message timeout
        // gives onError:[code=3,msg=timeout].
        String message = String.format(Locale.getDefault(), "onError:[code=%d,msg=%s]", i, s);
        Log.e(TAG, message);

        long delay = getRetryDelay();
    }

    /**
     * Returns one constant and reads no state.
     */
    public static long getRetryDelay() {
        return -3902377945340259359L;
    }

    public static long computeDelay(String base, String fallback) {
        return 1029904840719565334L;
    }
}
