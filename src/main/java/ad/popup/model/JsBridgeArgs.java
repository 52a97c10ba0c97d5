/*
 * Carries a package name, an option string, an int timestamp and a callback name as public fields;
 * the static helpers neither read nor change them.
 */
package ad.popup.model;

public class JsBridgeArgs {

    public java.lang.String pkgName;
    public java.lang.String opt;
    public int timestamp;
    public java.lang.String callback;

    public static void reportError(String extParams, String sysParams) {
    }

    public static void updateTimestamp(int timestampVal) {
    }

    public static boolean isEnabled(long eventTimeMills) {
        return true;
    }

    public static double getWeight(boolean isJsExec) {
        return 0.6091363909524705;
    }

}
