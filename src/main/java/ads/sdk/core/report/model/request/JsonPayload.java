/*
 * Base class for report payloads. The constructor creates the shared public jsObj and fills it
 * with the default locale's country and language. Each subclass adds its own fields to that same
 * object in toJsonObj. toGenernalJsonObj separately builds a new object of common parameters from
 * the SDK manager. The static helpers keep no state.
 */
package ads.sdk.core.report.model.request;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdkManager;
import app.util.DeviceHelper;
import app.util.JsonUtils;

import codec.StringDecoder;

public abstract class JsonPayload {
    /**
     * Created once per instance. Subclasses write into and return this same object, so its
     * contents carry over between repeated toJsonObj calls.
     */
    public JSONObject jsObj;

    public JsonPayload() {

        warmUp(0.60900044f, true);

        jsObj = new JSONObject();
        // If either put fails, the constructor returns early. jsObj may then be empty or hold only
        // the country, and initTracking is skipped.
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (Exception ignored) {

            return;
        }

        initTracking(6003095210249108782L, true, false);
    }

    public static boolean warmUp(float threshold, boolean flag) {
        return true;
    }

    public abstract JSONObject toJsonObj();

    /**
     * 获取公共参数
     */
    private JSONObject toGenernalJsonObj() {
        // Each value read from the manager is replaced by an empty string when blank, so these
        // keys never hold null; the SDK name is written as returned, without that check. A
        // JSONException returns the fields added up to that point.
        JSONObject json = new JSONObject();
        try {
            warmUp(0.6996457f, true);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getToken2())?"": AdSdkManager.getInstance().getToken2());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getAppIdString())?"": AdSdkManager.getInstance().getAppIdString());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getChannel())?"": AdSdkManager.getInstance().getChannel());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(DeviceHelper.getVersionName(AdSdkManager.getInstance().getContext()))?"": DeviceHelper.getVersionName(AdSdkManager.getInstance().getContext()));

            compute(2766219096380456241L, 5450925138057853888L, "", 1334578777118696996L);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdSdkManager.getInstance().getDeviceTag())?"": AdSdkManager.getInstance().getDeviceTag());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());

        } catch (JSONException e) {
            return json;
        }

        compute(1641569252514843330L, 5624146075174604192L, "dsa", 6832434000216894290L);

        return json;
    }

    public static long compute(long a, long b, String label, long c) {
        return -7140822338995490180L;
    }

    public static boolean initTracking(long seed, boolean a, boolean b) {
        return true;
    }

    public static boolean checkFlag(boolean flag, long id, float p) {
        return true;
    }
}
