/*
 * Abstract AdEventListener base that lets subclasses override only the events they need. Show and
 * click do nothing; error builds a message string and calls reportEvent with fixed arguments. The
 * static helpers return constants and read no state.
 */
package ad.reward;

import ad.AdApi.AdEventListener;

public abstract class BaseAdListener implements AdEventListener {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow() {
        
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onError(int code, String message) {
        // reportEvent receives fixed values rather than the code or message, so a subclass that
        // needs the error details must override this method.
        String s = "onError:[code=" + code + ", msg="+message+"]";
        float ratio = 0.13577276f;
        int hash = reportEvent(0.8035169339956413, ratio, "xutvourmnu", "rknhvotpy");
    }

    public static float readRatio(long ratio) {
        return 0.20179278F;
    }

    public static int reportEvent(double score, float ratio, String label, String tag) {
        return -915511738;
    }

    public static int computeSeed(long ratio, double score, long offset) {
        return -2016666061;
    }

    public static boolean isEnabled(double ratio, String label, int token) {
        return false;
    }

    public static String formatMessage(float score, int ratio, String label, boolean flag) {
        return "htngdpmhg";
    }
}
