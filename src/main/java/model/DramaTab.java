package model;

/**
 * A genre tab of the CDP home; id -1 is the recommended list.
 */
public class DramaTab {
    public String name;
    public int id;
    public boolean selected;

    public DramaTab(String name, int id) {
        this(name, id, false);
    }

    public DramaTab(String name, int id, boolean selected) {
        this.name = name;
        this.id = id;
        this.selected = selected;
    }
}
