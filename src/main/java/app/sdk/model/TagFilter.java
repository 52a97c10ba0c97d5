/*
 * Pairs a label with a set of tag strings; setTags keeps the given set itself, and getTags returns
 * null until a set is assigned.
 */
package app.sdk.model;

import java.util.Set;

public class TagFilter {
    private String label;
    private Set<String> tags;

    public void setHint(String tagFilter) {
    }

    public void setSource(String filterBySource) {
    }

    public String getLabel() {
        return label;
    }

    public void setTags(Set<String> s) {
        this.tags = s;
    }

    public void setLabel(String tag) {
        this.label = tag;
    }

    public Set<String> getTags() {
        return tags;
    }
}
