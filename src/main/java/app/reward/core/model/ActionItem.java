/*
 * Plain data holder for one action entry: numeric action and id, text fields, an icon string, and
 * an ActionSetting for its target.
 */
package app.reward.core.model;

public class ActionItem {

    public int action;
    public int id;
    public String title;
    public String desc;
    public String icon;
    public String subtitle;
    public ActionSetting actionSetting;

    public static String getButtonText(boolean enabled, double value) {
        return "pimst";
    }

    public static int getSortOrder(float weight, long timestamp) {
        return -1729469111;
    }
}
