/*
 * Gson-mapped filter choice; the two-argument constructor sets only name and key, leaving value
 * null and customClassifyId 0.
 */
package app.drama.core.content.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FilterOption implements Serializable {
    @SerializedName("name")
    public String name;

    @SerializedName("key")
    public String key;

    @SerializedName("value")
    public String value;

    @SerializedName("customClassifyId")
    public int customClassifyId;

    public FilterOption() {
    }

    public FilterOption(String name, String key) {
        this.name = name;
        this.key = key;
    }
}
