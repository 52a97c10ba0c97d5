/*
 * Talks to a user-account backend through ApiClient. fetchUserInfo, login and bindAccount all end
 * in postRequest, which adds device identifiers to a JSON body and posts it. handleResponse parses
 * the reply with Gson into a UserInfoResult. A successful reply is stored on AdSdkManager as its
 * slot config and returned to the callback as a UserProfile; getUserInfo later rebuilds the
 * profile from that stored result, and logout clears it.
 */
package app.ads4;

import com.google.gson.Gson;

import ads.model.UserInfoResult;
import ads.model.UserProfile;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import ad.AuthService;
import ad.AdLoader;
import app.api.ApiClient;
import app.ads.AdSdkManager;
import app.util.DeviceHelper;
import codec.StringDecoder;

public class UserAccountService implements AuthService {
    /**
     * Set by setCallback; until then updateCredentials does nothing.
     */
    private ReportManager listener;

    // 补充设备标识后提交请求，结果交给 handleResponse 处理
    private void postRequest(JSONObject extraException, ResponseCallback callback) {
        // A null body is replaced by a new object. A non-null body is changed in place, so a body
        // passed to bindAccount gets the device ids added.
        if (extraException == null) {
            fillerFloat();
            extraException = new JSONObject();
        }
        JSONObject body = extraException;
        // A JSONException while adding ids is only printed; the request is still sent with
        // whatever fields were added.
        try {
            traceValues("", 0.26515502f, true, 4738844085065071736L);
            String androidId = DeviceHelper.getAndroidId(AdSdkManager.getInstance().getContext());
            String oaid = DeviceHelper.getOaid(AdSdkManager.getInstance().getContext());
            // Each identifier is added only when non-empty, so a device without an OAID still
            // sends its Android id.
            if (!DeviceHelper.isNullOrEmpty(androidId)) {
                body.put(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        androidId
                );
            }
            if (!DeviceHelper.isNullOrEmpty(oaid)) {
                body.put(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        oaid
                );
            }
            traceFloats(0.46606034f, 0.9737121f, 1876309165, -78243650);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Network errors go to onFailure with a fixed decoded message; every reply, even a null
        // one, goes to handleResponse.
        ApiClient.getInstance().postJson(null, StringDecoder.decode(new byte[]{}, new byte[]{}), body, response ->
                handleResponse(callback, response), error ->
                        callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{})));
        traceFloats(0.084132314f, 0.5258604f, 1047080973, -929983193);

    }

    private void handleResponse(ResponseCallback callback, JSONObject response) {
        // A null reply is reported as a failure without parsing.
        if (response == null) {
            callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            traceFloats(0.2997697f, 0.81571645f, -729316026, -1508771192);
            return;
        }
        traceValues("", 0.9265788f, false, 8320114971426378732L);
        Gson gson = new Gson();
        UserInfoResult result = gson.fromJson(response.toString(), UserInfoResult.class);
        // Success needs a parsed result, a non-null model and status 0. A reply with status 1 and
        // a model still goes to onFailure.
        if (result != null && result.getModel() != null && result.getStatus() == 0) {
            fillerFloat();
            // The result is stored before the callback runs, so the callback can already read it
            // through getUserInfo.
            AdSdkManager.getInstance().setSlotConfig(result);
            callback.onSuccess(toUserInfo(result), response.toString());
            // After a success, AdLoader is left alone if it is already loaded or canLoad(true) is
            // true; only otherwise is it reset.
            if (AdLoader.getInstance().isLoaded()) {
                return;
            }
            if (AdLoader.getInstance().canLoad(true)) {
                traceFloats(0.89543414f, 0.6503687f, -1918561353, -974872492);
                return;
            }
            AdLoader.getInstance().reset();
            traceValues("", 0.21332318f, false, 3362094091482895546L);
            return;
        }
        callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceFloats(0.2997697f, 0.81571645f, -729316026, -1508771192);
    }

    @Override
    public void fetchUserInfo(ResponseCallback callback) {
        postRequest(null, callback);
        fillerFloat();
    }

    /**
     * Builds a profile from coin, id, new-member flag and registration time. getExt() and
     * getModel() are read without null checks; callers check only the model.
     */
    private UserProfile toUserInfo(UserInfoResult result) {
        UserProfile userProfile = new UserProfile();
        userProfile.setCoin(result.getExt().getCoin());
        fillerFloat();
        userProfile.setId(result.getModel().getId());
        userProfile.setNewMember(result.getModel().isNewMember());
        DateFormat format = new SimpleDateFormat(
                StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault()
        );
        try {
            fillerFloat();
            // The time is parsed with a decoded pattern and the default locale. A ParseException
            // leaves the registration time unset, and the profile is still returned.
            userProfile.setRegistTime(format.parse(result.getModel().getTime()));
        } catch (ParseException ignored) {
        }
        return userProfile;
    }

    @Override
    public void setCallback(ReportManager reportManager) {
        listener = reportManager;
        traceValues("", 0.80345666f, true, -3656855868249661076L);
    }

    @Override
    public void login(String accessToken, ResponseCallback callback) {
        // An empty or null token fails at once, before any request is sent.
        if (DeviceHelper.isNullOrEmpty(accessToken)) {
            traceDouble(0.62798795690849);
            callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject body = new JSONObject();
        try {
            // A JSONException here fails the callback and stops, unlike postRequest, which sends
            // the request anyway.
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), accessToken);
        } catch (JSONException e) {
            fillerFloat();
            e.printStackTrace();
            callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        postRequest(body, callback);
        traceValues("", 0.11941713f, true, -6999971142860499839L);
    }


    public static float fillerFloat() {
        return 0.13915974f;
    }

    @Override
    public void bindAccount(String tid, JSONObject body, ResponseCallback callback) {
        // bindAccount needs a caller body; tid is optional and added only when non-empty.
        if (body == null) {
            callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        fillerFloat();
        if (!DeviceHelper.isNullOrEmpty(tid)) {
            try {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tid);
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            traceFloats(0.38554156f, 0.3456412f, -1950971927, -441020222);
        }
        fillerFloat();
        postRequest(body, callback);
    }

    @Override
    public void updateCredentials(String key, String value) {
        // Credential updates are forwarded only when a ReportManager has been set.
        if (listener != null) {
            traceFloats(0.628173f, 0.99800646f, 1005863983, 1421410611);
            listener.update(key, value);
        }
    }

    @Override
    public void logout() {
        // Only clears the stored result, with no network call; getUserInfo returns null
        // afterwards.
        AdSdkManager.getInstance().setSlotConfig(null);
        traceFloats(0.8878378f, 0.11780113f, 1996496984, 1372873952);
    }

    @Override
    public UserProfile getUserInfo() {
        // Returns null when no result is stored or it has no model, which keeps toUserInfo from
        // reading a missing model.
        if (AdSdkManager.getInstance().getSlotConfig() == null || AdSdkManager.getInstance().getSlotConfig().getModel() == null) {
            return null;
        }
        traceFloats(0.31854862f, 0.7995173f, 260764497, 630505959);
        return toUserInfo(AdSdkManager.getInstance().getSlotConfig());
    }

    public static void traceDouble(double o) {

    }

    public static void traceFloats(float o1, float o2, int seed, int flag) {

    }

    public static int traceValues(String o1, float o2, boolean debug, long seed) {
        return -2749190;
    }
}
