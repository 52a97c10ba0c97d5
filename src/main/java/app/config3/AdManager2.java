package app.config3;

import android.app.Activity;

import org.json.JSONObject;

import ads.model.AppConfig;
import app.net.error.NetworkException;
import channel.ChannelListener;

/**
 * The ad-popup bridge that web pages call: opening a popup and waiting for its target url, the
 * reward template and amounts, and server requests on the page's behalf.
 */
public interface AdManager2 {
    interface UrlCallback {
        void onUrlReady(String url, String fromUrl);

        void onError(String message);
    }

    interface ResultListener {
        void onResponse(JSONObject response);

        void onErrorResponse(NetworkException error);
    }

    void open(Activity context, String jsonStr, UrlCallback listener);

    AppConfig getTemplate2();

    double getBonusCash2();

    void setBonusCash2(double bonusCash);

    void setCoin2(int coin);

    boolean hasTemplate();

    boolean hasTurns();

    boolean isSignedIn();

    void post(String url, String domain, JSONObject json, ResultListener listener);

    void get(String url, String domain, JSONObject json, ResultListener listener);

    void request(String url, String domain, JSONObject json, ResultListener listener);

    void setListener(ChannelListener listener);

    void onVisibilityChanged(boolean isVisible);

    void setLoading(boolean isLoading);
}
