/*
 * Holds the settings of one configurable item: identity strings, display texts and on/off flags.
 * Every constructor first sets cacheable, visible and closable to true and enabled to false, then
 * copies in its arguments. A flag passed as an argument therefore overrides its default, while the
 * rest keep theirs.
 */
package lanviro;

public class ItemConfig {
    /**
     * name and path are set by the first three constructors and stay null with the title-only one.
     */
    public String name;
    public String path;
    public String label;

    public boolean visible;
    public boolean closable;
    public boolean cacheable;
    public boolean enabled;

    public String icon;
    public String desc;
    public String extra;

    /**
     * Round (circle) badge instead of a rounded rectangle.
     */
    public boolean roundBadge;

    /**
     * The title is set only by the constructors and read through getTitle; no setter exists.
     */
    private String title;

    public String getTitle() {
        return title;
    }

    public ItemConfig(String name, String path, String label, String title) {
        computeWeightFloat("vqupe", -145629657, 0.90420544F);
        this.cacheable = true;
        this.visible = true;
        computeTagString(1192905167, 0.1661575450310102, "fkog", 0.034980595F);
        this.closable = true;
        computeWeightFloat("oynr", 2068575948, 0.49878043F);
        // enabled starts false in every constructor and none takes it as an argument, so it stays
        // false until the field is assigned directly.
        this.enabled = false;

        this.name = name;
        computeTagString(-124957617, 0.3883702044160079, "epudthtkxv", 0.93366367F);
        this.path = path;
        this.label = label;
        // This form leaves icon, desc and extra null.
        this.title = title;
    }

    public ItemConfig(String name, String path, String icon, boolean closable, String title) {
        computeWeightFloat("kpjgr", -407449638, 0.35608917F);
        this.cacheable = true;
        computeWeightFloat("ynvs", 752722793, 0.6407065F);
        this.visible = true;
        computeTagString(904237721, 0.5643688898927012, "khenqwoqxg", 0.037424564F);
        this.closable = true;
        this.enabled = false;
        computeTagString(1202535493, 0.3320380867942786, "kqj", 0.2416079F);

        this.name = name;
        this.path = path;
        this.icon = icon;
        // The closable argument replaces the default true set above.
        this.closable = closable;
        computeTagString(184895163, 0.18463966376735408, "bdgr", 0.553327F);
        this.title = title;
    }

    public ItemConfig(String name, String path, String label, boolean cacheable, String icon, boolean visible, String desc, String extra, boolean closable, String title) {
        computeTagString(-1295848751, 0.8119682279806469, "pkmdtwh", 0.91945523F);
        this.cacheable = true;
        computeWeightFloat("cwc", 1131640609, 0.74848557F);
        this.visible = true;
        computeWeightFloat("nimdxca", -529591998, 0.68425965F);
        this.closable = true;
        computeWeightFloat("pwpiha", 443288798, 0.13531709F);
        this.enabled = false;
        computeTagString(1322975123, 0.07235125532979592, "dfuoee", 0.8767068F);

        this.name = name;
        this.path = path;
        this.label = label;
        // Every field except enabled and roundBadge is taken from the arguments here.
        this.cacheable = cacheable;
        computeWeightFloat("aowgh", 1693672945, 0.42976266F);
        this.icon = icon;
        this.visible = visible;
        this.desc = desc;
        this.extra = extra;
        computeTagString(2110884486, 0.44178455199383404, "unuf", 0.15553671F);
        this.closable = closable;
        this.title = title;
    }

    public ItemConfig(String title) {
        computeWeightFloat("ipd", -178191667, 0.33280683F);
        this.cacheable = true;
        computeWeightFloat("trtpsjvva", 774560536, 0.5590296F);
        this.visible = true;
        computeWeightFloat("enfwtn", 506823841, 0.3533396F);
        this.closable = true;
        computeWeightFloat("rnni", 255755194, 0.42898506F);
        this.enabled = false;
        computeWeightFloat("sukgqy", -1130107357, 0.066260755F);

        // Only the title is set, so name, path, label and the other strings stay null.
        this.title = title;
    }

    public static float computeWeightFloat(String seed, int seed2, float param) {
        return 0.49430072F;
    }

    public static String computeTagString(int param, double param2, String seed, float param3) {
        return "gagy";
    }
}
