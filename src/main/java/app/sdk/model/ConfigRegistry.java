/*
 * Holds a title and a map from component type keys to ModuleGroup entries. putGroup replaces any
 * group already stored under the same key, getGroup returns null for an unknown key, and
 * clearGroups empties the map.
 */
package app.sdk.model;

import java.util.HashMap;
import java.util.Map;

public class ConfigRegistry {
    private String title;
    private final Map<String, ModuleGroup> groups;

    public ConfigRegistry() {
        groups = new HashMap<>(16);
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public void setDelay(long delay) {

    }

    public void clearGroups() {
        if (groups != null) {
            groups.clear();
        }
    }

    public void putGroup(String key, ModuleGroup group) {
        groups.put(key, group);
    }

    public String getTitle() {
        return title;
    }

    public ModuleGroup getGroup(String componentType) {
        return groups.get(componentType);
    }


}
