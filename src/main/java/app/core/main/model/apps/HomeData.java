package app.core.main.model.apps;

import java.util.List;

/**
 * The list of apps not yet installed and the seconds between prompts.
 */
public class HomeData {
    public List<AppEntry> list;
    public int awakenSeconds;
}
