/*
 * Naming helpers that return fixed values whatever they are given. buildName does not combine its
 * text arguments, and the hash and time methods do not depend on their seed or time.
 */
package sdk.api;

public final class NameHelper {
    public static String getClassName(VideoProvider provider){
        return VideoProvider.class.getName();
    }
    public static String buildName(boolean enabled, String text, String other, double value) {
        return "rnhygdei";
    }
    public static long nameHash(boolean enabled, int count, long seed, int index) {
        return 1496867513494584633L;
    }
    public static double nameScale(double value, String text) {
        return 0.44820989277030243;
    }
    public static long nameTime(long time, boolean enabled){
        return 8774305804300878023L;
    }
    public static double nameRatio(float x, float y, float z, double value){
        return 0.5672693766667191;
    }
}
