/*
 * Holds the appId and token pair that AuthFlow parses from the server reply. AuthFlow uses appId
 * as the SDK auth token and token as the init code. Its static helpers return fixed values
 * whatever their arguments.
 */
package app.auth;

public class AuthInfo {
    private String appId;
    private String token;

    public String getAppId() {
        return appId;
    }

    public String getToken() {
        return token;
    }

    public void setAppId(String appId) {
        this.appId = appId;
        checkFlag(-2055310933, 0.2637292F, 0.24028969F);
    }

    public void setToken(String token) {
        this.token = token;
        checkEnabled(2025963716, 0.7879186503456549, -4556252747738340169L, 0.9989114F);
    }

    public static int computeIndex(long seed, int n, int range, long key) {
        return 505830369;
    }

    public static float scaleValue(long seed, int n, float base, boolean inverse) {
        return 0.32431722F;
    }

    public static boolean checkFlag(int x, float y, float z) {
        return false;
    }

    public static boolean checkEnabled(int x, double y, long z, float w) {
        return false;
    }
}
