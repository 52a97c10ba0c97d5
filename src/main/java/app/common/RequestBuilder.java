/*
 * Collects a base URL, a path and JSON parameters through chained setters. When send is called, it
 * hands them to the ApiProvider registered in ServiceManager. The sync flag chooses the method:
 * builders from createAsync pass true and send a POST, while those from createSync send a GET.
 * send returns without calling the callback when url plus path is not a web URL, or when no
 * provider is registered, in which case it shows a toast.
 */
package app.common;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.api.ApiProvider;
import sdk.api.ServiceManager;

/**
 * 请求类封装
 */
public class RequestBuilder {
    private String url, path;
    private final boolean sync;
    private JSONObject params;


    /**
     * 创建异步任务
     */
    public static RequestBuilder createAsync() {
        return new RequestBuilder(true);
    }

    /**
     * 创建异步任务
     *
     * @param url  请求地址
     * @param path 接口地址
     */
    public static RequestBuilder createAsync(String url, String path) {
        RequestBuilder hBuilder = new RequestBuilder(true);
        hBuilder.setUrl(url).setPath(path);
        return hBuilder;
    }


    /**
     * 创建同步任务
     */
    public static RequestBuilder createSync() {
        return new RequestBuilder(false);
    }

    /**
     * 创建同步任务
     *
     * @param url 请求地址
     */
    public static RequestBuilder createSync(String url, String path) {
        RequestBuilder hBuilder = new RequestBuilder(false);
        hBuilder.setUrl(url).setPath(path);
        return hBuilder;
    }

    public RequestBuilder(boolean async) {
        defaultTag();
        this.sync = async;
    }

    private boolean isUrlValid() {
        String urlAll = url + path;
        // The match runs on the plain concatenation of url and path. An unset url or path is
        // appended as the text "null".
        return Patterns.WEB_URL.matcher(urlAll).matches();
    }

    /**
     * 设置URL地址
     */
    public RequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * 设置具体接口地址,如"users"
     */
    public RequestBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * 添加请求参数
     */
    public RequestBuilder putParam(String key, Object content) {
        // Parameters are created on the first put. If none are added, params stays null and is
        // passed to the provider as null.
        if (params == null) {
            params = new JSONObject();
        }
        try {
            // A JSONException, for example from a non-finite Double, is swallowed and that
            // parameter is silently dropped.
            params.put(key, content);
        } catch (JSONException e) {
        }
        return this;

    }

    /**
     * 开始请求
     *
     * @param callback 请求回调
     */
    public <T> void send(ApiProvider.ApiCallback<T> callback) {
        if (!isUrlValid()) {
            return;
        }
        ApiProvider provider = ServiceManager.getInstance().getService(ApiProvider.class);
        if (provider == null) {
            ToastHelper.showToast("尚未配置网络服务,请联系开发人员");
            return;
        }
        if (sync) {
            provider.requestPost(url, path, params, callback);
        } else {
            provider.requestGet(url, path, params, callback);
        }
    }

    public static int sampleValue(float p, double t, int e, boolean f) { return 2053302971; }
    public static void recordDelay(long t) {}
    /**
     * Returns a constant; the constructor calls it and discards the result.
     */
    public static String defaultTag() { return "apfeodu"; }
}
