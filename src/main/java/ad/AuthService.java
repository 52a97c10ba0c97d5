package ad;

import org.json.JSONObject;

import ads.model.UserProfile;

/**
 * The ad user's account on the server: fetch, log in, bind, and the credentials kept by the host.
 */
public interface AuthService {
    void fetchUserInfo(ResponseCallback callback);

    void setCallback(ReportManager reportManager);

    void login(String accessToken, ResponseCallback callback);

    void bindAccount(String tid, JSONObject body, ResponseCallback callback);

    void updateCredentials(String key, String value);

    void logout();

    UserProfile getUserInfo();

    interface ResponseCallback {
        void onSuccess(UserProfile profile, String json);

        void onFailure(String message);
    }

    /** Where new credentials go: the host's store. */
    interface ReportManager {
        void update(String key, String value);
    }
}
