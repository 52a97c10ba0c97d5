// Stands in for the maker's common library (vch.qqf.common), which can't be had.
package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;

/** An event under a key with its params; send() hands it to the registered statistics loader. */
public class QfqStatistics {
    private static QfqStatisticsLoader loader;

    private final String key;
    private final JSONObject params = new JSONObject();

    private QfqStatistics(String key) {
        this.key = key;
    }

    public static void init(QfqStatisticsLoader statisticsLoader) {
        loader = statisticsLoader;
    }

    public static QfqStatistics create(String key) {
        return new QfqStatistics(key);
    }

    public QfqStatistics params(String name, Object value) {
        try {
            params.put(name, value);
        } catch (JSONException ignored) {
            // a non-finite number: the param is left out
        }
        return this;
    }

    /** Nothing is sent while no loader is registered. */
    public void send() {
        QfqStatisticsLoader current = loader;
        if (current != null) {
            current.send(key, params.length() == 0 ? null : params);
        }
    }
}
