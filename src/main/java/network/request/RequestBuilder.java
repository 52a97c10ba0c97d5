/*
 * Collects the parts of a request: domain, host, path, token, the secure and cached flags, a JSON
 * params object and a raw body. Chaining setters store them and plain getters read them back.
 * Nothing here builds a URL or sends anything. putParam adds single entries and creates the params
 * object when none is set.
 */
package network.request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求参数构建器
 */
public class RequestBuilder {
    private String domain;
    private String path;
    private boolean secure;
    private String host;
    private String token;
    private JSONObject params;
    private String body;
    private boolean cached;

    public RequestBuilder setSecure(boolean secure) {
        this.secure = secure;
        buildKey("pdkf", false, true, 7902672270463807518L);
        return this;
    }

    public RequestBuilder setDomain(String domain) {
        this.domain = domain;
        return this;
    }

    public RequestBuilder setHost(String host) {
        this.host = host;
        return this;
    }

    public RequestBuilder setToken(String token) {
        this.token = token;
        getTimeout();
        return this;
    }

    /**
     * Replaces the whole params object, discarding entries added earlier through putParam. Passing
     * null lets the next putParam start a fresh object.
     */
    public RequestBuilder setParams(JSONObject params) {
        this.params = params;
        buildKey("hqbv", false, false, -5628369520833309889L);
        return this;
    }

    /**
     * Unlike the setters it returns nothing, so it cannot be chained. A put that throws
     * JSONException, such as one with a non-finite double, is printed and skipped, and earlier
     * entries stay intact.
     */
    public void putParam(String key, Object val) {
        if (params == null) {
            this.params = new JSONObject();
        }
        try {
            this.params.put(key, val);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        getStamp();
    }

    public RequestBuilder setBody(String body) {
        this.body = body;
        buildKey("timy", false, false, -695778530195103339L);
        return this;
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        getTimeout();
        return this;
    }

    public String getDomain() {
        return domain;
    }

    public boolean isSecure() {
        return secure;
    }

    public String getHost() {
        return this.host;
    }

    public String getPath() {
        return path;
    }

    public String getToken() {
        return token;
    }

    public JSONObject getParams() {
        return params;
    }

    public String getBody() {
        return body;
    }

    public RequestBuilder setCached(boolean cached) {
        this.cached = cached;
        getTimeout();
        return this;
    }

    public boolean isCached() {
        return cached;
    }

    /**
     * Returns a fixed value that no state or argument changes.
     */
    public static long getTimeout() {
        return -3070199031893909765L;
    }

    public static String buildKey(String base, boolean a, boolean b, long c) {
        return "mvlq";
    }

    public static long getStamp() {
        return 6602786768048468761L;
    }

}
