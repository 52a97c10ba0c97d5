/*
 * Title and description pair with getters, setters and two constructors. The setters and the
 * two-argument constructor also call the static helpers refreshState and getDisplayText; these
 * change no field and their results are discarded. Fields stay null when the no-argument
 * constructor is used until the setters run.
 */
package app.reward.core.model;

public class TitleDescModel {

    private String title;
    private String desc;

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        refreshState();
    }

    public void setTitle(String title) {
        this.title = title;
        getDisplayText(true, 0.5034137270324951, 0.7381545f);
    }

    /**
     * refreshState runs before the fields are assigned and touches neither of them, so this order
     * does not affect the stored values.
     */
    public TitleDescModel(String title, String desc) {
        refreshState();
        this.title = title;
        this.desc = desc;
    }

    public TitleDescModel() {
    }

    public static void refreshState() {}

    public static String getDisplayText(boolean title, double fileSize, float logLevel) {
        return "lftbsn";
    }
}
