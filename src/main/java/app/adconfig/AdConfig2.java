/*
 * Gson-mapped container for four filter option lists: a default list read from the JSON "list"
 * key, and three classify lists, each read from its own JSON key.
 */
package app.adconfig;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.drama.core.content.model.FilterOption;

public class AdConfig2 {
    @SerializedName("list")
    public List<FilterOption> defaultList;
    @SerializedName("csj_classify_list")
    public List<FilterOption> csjClassifyList;
    @SerializedName("ks_classify_list")
    public List<FilterOption> ksClassifyList;
    @SerializedName("cdp_classify_list")
    public List<FilterOption> cdpClassifyList;
}
