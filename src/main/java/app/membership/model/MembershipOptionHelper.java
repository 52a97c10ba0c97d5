/*
 * Static helpers that each return a fixed value whatever their arguments, or do nothing at all.
 */
package app.membership.model;

public class MembershipOptionHelper {

    public static String fixedTag(boolean refresh, long forceRefresh) {
        return "btpub";
    }


    public static void noop() {
        //no-op
    }

    public static float fixedFloat(String title, long projectId, long templateId) {
        return 0.16335261f;
    }


    public static long fixedLong(boolean sync, String key, String extra) {
        return -1403118579549241354L;
    }
}
