package app.user2;

/**
 * One row of the user-center menu: its title, the key its click is dispatched on, an icon, the
 * text on the right and an optional hint below the title.
 */
public class MenuItem2 {
    public String title;
    public String key;
    public int iconRes;
    public String moreText;
    public String summary;

    public MenuItem2(String title, String key, int iconRes, String moreText) {
        this(title, key, iconRes, moreText, "");
    }

    public MenuItem2(String title, String key, int iconRes, String moreText, String summary) {
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
        this.moreText = moreText;
        this.summary = summary;
    }
}
