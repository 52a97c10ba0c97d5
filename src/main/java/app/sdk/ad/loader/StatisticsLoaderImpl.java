/*
 * Forwards each statistics event, a key plus optional JSON params, to AdConfigManager.report.
 */
package app.sdk.ad.loader;

import org.json.JSONObject;

import app.config3.AdConfigManager;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * 数据统计实现
 */
public class StatisticsLoaderImpl implements QfqStatisticsLoader {

    @Override
    public void send(String key, JSONObject json) {

        String desc = "key:" + key;
        desc += json == null ? "" : " params:" + json.toString();
        // json may be null here; it is passed on as is.
        AdConfigManager.report(key, json);
    }
}
