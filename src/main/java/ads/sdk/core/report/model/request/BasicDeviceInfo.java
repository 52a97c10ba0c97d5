/*
 * Builds a signed JSON report of basic device facts for the ad SDK. toJsonObj adds the advertising
 * ID, OS API level, package name, screen size, manufacturer, model and a stored integer setting to
 * the jsObj that the JsonPayload constructor already filled with locale fields, then signs it. The
 * static helpers keep no state and do not change the output.
 */
package ads.sdk.core.report.model.request;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdkManager;
import app.util.DeviceHelper;
import app.util.PrefsUtils;
import app.util.ScreenUtils;
import app.util.SignedParams;

import codec.StringDecoder;

public class BasicDeviceInfo extends JsonPayload {
    private String osversion;
    private String packagename;
    private String screenheight;
    private String screenwidth;
    private String brand;
    private String model;
    private String mac;

    /**
     * Numbers such as the API level and screen size are stored as strings, but the preference
     * value is stored as an int. If a failure happens part way, the keys added before it stay, and
     * the finally block still signs the object. Each call writes into the same jsObj, so calling
     * again overwrites the same keys.
     */
    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceHelper.getOaid(AdSdkManager.getInstance().getContext()));
            calcDelay(1443086642);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ""+Build.VERSION.SDK_INT);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getContext().getPackageName());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ""+ScreenUtils.getScreenHeight(AdSdkManager.getInstance().getContext()));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ""+ScreenUtils.getScreenWidth(AdSdkManager.getInstance().getContext()));
            markStep(0.9115339f);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            markStep(0.62308276f);
            // Reads an int preference under a decoded key and falls back to 0 when it has never
            // been stored.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsUtils.getInt(AdSdkManager.getInstance().getContext(),StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            markStep(0.8896114f);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            SignedParams.buildSignedParamsSafe(jsObj);
        }
        return jsObj;
    }

    public static double calcDelay(int x) {
        return 0.9270970495847017;
    }

    public static boolean isSupported() {
        return true;
    }

    public static String formatValue(float val, boolean toUpper) {
        return "";
    }

    public static int errorCode(int code) {
        return -1444746160;
    }

    public static void markStep(float v) {
    }
}
