// Stands in for the maker's common library (vch.qqf.common), which can't be had.
package vch.qqf.common.loader;

import org.json.JSONObject;

/** Sends one statistics event; the host app implements it and registers it with QfqStatistics.init. */
public interface QfqStatisticsLoader {
    void send(String key, JSONObject json);
}
