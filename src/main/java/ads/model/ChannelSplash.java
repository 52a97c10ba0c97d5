/*
 * Pairs a channel name with a splash string in a small mutable holder; the constructor and setters
 * only assign fields, and the static helpers return fixed values or do nothing.
 */
package ads.model;

public class ChannelSplash {
    private String channel;
    private String splash;

    public ChannelSplash(String channel, String splash) {
        // checkValid always returns true and its result is ignored, so construction never fails
        // and accepts null for either argument.
        checkValid(0.299158983569901, "sageukykv", -3444883625078684035L, 54683232);
        this.channel = channel;
        this.splash = splash;
    }

    public String getChannel() {
        return channel;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        recordEvent("emswyvd", true);
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }

    public static long recordEvent(String event, boolean flag) {
        return -8493893751396919507L;
    }

    public static boolean checkValid(double ratio, String label, long id, int count) {
        return true;
    }

    public static void applyDefaults(int mode, double min, double max, boolean enabled) {
    }
}
