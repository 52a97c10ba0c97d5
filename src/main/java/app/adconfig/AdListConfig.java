/*
 * Gson-mapped wrapper that holds the drama items read from a JSON "list" array.
 */
package app.adconfig;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.drama.core.content.model.DramaItem;

public class AdListConfig {
    @SerializedName("list")
    public List<DramaItem> itemList;
}
