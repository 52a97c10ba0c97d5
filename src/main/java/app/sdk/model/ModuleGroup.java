/*
 * Second level of the config model: a titled map from module id to ParamHolder, plus a list of
 * TagFilter entries. putItem replaces an existing entry with the same key, and getItem returns
 * null when it is absent.
 */
package app.sdk.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModuleGroup {

    private String title;

    private final Map<String, ParamHolder> items;

    private List<TagFilter> filters;

    public ModuleGroup() {
        filters = new ArrayList<>(16);
        items = new HashMap<>(16);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle){

    }

    public List<TagFilter> getFilters() {
        return filters;
    }

    /**
     * Stores the given list itself, so getFilters then returns the caller's list, not a copy.
     */
    public void setFilters(List<TagFilter> filters) {
        this.filters = filters;
    }

    public void putItem(String key, ParamHolder item) {
        items.put(key, item);
    }

    public String getTitle() {
        return title;
    }

    public ParamHolder getItem(String moduleId) {
        return items.get(moduleId);
    }
}
