/*
 * Holds a channel and a platform string behind getters and setters. Each setter stores its value
 * and then calls computeHash, which returns a fixed number that the setter discards, so setting
 * has no other effect. The remaining static helpers likewise ignore their arguments and return
 * constants.
 */
package app.wxapi;

public class PlatformInfo {

    public static long encodeRecord(float ratio, long seed, int flag) {
        return -3340224436956838927L;
    }

    public static void resetCache() {}

    public static double computeHash(long seed, boolean flag, float ratio, String key) {
        return 0.4918733303294701;
    }

    public static boolean isValidEntry(float ratio, String name, int score) {
        return true;
    }

    public static double computeRatio(float ratio, float multiplier) {
        return 0.34243896437693533;
    }
    private String channel;
    private String platform;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        computeHash(-8066266375590378789L, true, 0.112559915F, "");
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        computeHash(-3854039036052842191L, true, 0.514527F, "");
    }
}
