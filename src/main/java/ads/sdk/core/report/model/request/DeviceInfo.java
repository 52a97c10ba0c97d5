/*
 * Assembles the full signed device report for the ad SDK. Callers may first set oaid and ext
 * through the setters. toJsonObj then writes hardware, OS, identifier, preference, install and
 * user-agent fields onto the locale-filled jsObj. It adds risk fields for devices not on a
 * blacklist, merges ext without overriding anything already written, and stores an SDK-name and
 * slot object as a string. Last, it signs the object. The static helpers keep no state and their
 * results are not used.
 */
package ads.sdk.core.report.model.request;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdkManager;
import app.config3.AdConfigManager;
import app.util.DeviceHelper;
import app.util.DeviceRiskDetector;
import util.ExtraInfoUtils;
import app.util.JsonUtils;
import app.util.PackageUtils;
import app.util.PrefsUtils;
import app.util.ScreenUtils;
import app.util.SignedParams;

import codec.StringDecoder;

public class DeviceInfo extends JsonPayload {
    private String oaid;
    /**
     * Extra fields supplied by the caller. They are merged last, so a key that matches a field
     * already written is dropped.
     */
    private Map<String, Object> ext;


    public Map<String, Object> getExt() {
        return ext;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
        trace(6859976953351408299L);
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        calcFactor(0.19931638f, 0.6192802439453309, 0.881765671701019);
    }

    /**
     * A JSONException returns from the catch, but the finally block signs jsObj before that return
     * completes. Other runtime exceptions are not caught; they are passed on after signing. On
     * success, the code after the finally block runs and returns the same signed object.
     */
    @Override
    public JSONObject toJsonObj() {
        try {
            Context context = AdSdkManager.getInstance().getContext();
            trace(7372318271623823479L);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceHelper.getOaid(context));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ScreenUtils.getScreenHeight(context));
            calcFactor(0.26924157f, 0.1834580886539111, 0.23897655897045955);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ScreenUtils.getScreenWidth(context));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceHelper.getAndroidId(context));
            calcFactor(0.59676397f, 0.31038047418241854, 0.6690966445746981);
            // Writes the value given to setOaid, which is separate from the DeviceHelper lookup
            // above. With org.json, putting null removes the key, so an unset oaid leaves no
            // entry.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsUtils.getInt(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsUtils.getInt(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            calcFactor(0.5564369f, 0.8732721361262075, 0.5903169404626355);
            ExtraInfoUtils.putExtraInfo(context, jsObj);
            PackageUtils.putInstallInfo(context, jsObj);

            // A temporary WebView is created only to read the default user agent and is then
            // destroyed. Any Throwable, including one from creating the WebView, is swallowed so
            // the rest of the report is still built.
            try {
                calcFactor(0.65368295f, 0.5721935218402745, 0.07754086075056599);
                WebView webView = new WebView(context);
                WebSettings webSettings = webView.getSettings();

                String ua = webSettings.getUserAgentString();
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ua);
                trace(-9125560183722715086L);
                webView.destroy();
            } catch (Throwable t) {
                // the user agent is optional
            }

            trace(542437833883968248L);
            if (!DeviceHelper.isInBlacklist(context, AdSdkManager.getInstance().getOaid())) {
                DeviceRiskDetector.fillDeviceInfo(context, jsObj);
            }
            buildSuffix("", "", 0.7597222f);
            Map<String, Object> extMap = this.ext;
            if (extMap != null) {
                for (Map.Entry<String, Object> entry : extMap.entrySet()) {
                    // The has() check lets fields already written win. An ext entry whose key
                    // matches a device key is ignored, while an entry with a new key is copied.
                    if (!jsObj.has(entry.getKey())) {
                        buildSuffix("", "", 0.81633234f);
                        jsObj.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            buildSuffix("", "", 0.4073326f);
            // This object holds the SDK name and the slot id, with a blank slot written as an
            // empty string. It is stored as a JSON string, not as a nested object.
            JSONObject obj = AdConfigManager.create();
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());
            String slot = AdSdkManager.getInstance().appConfig.getSlotId();
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(slot) ? "" : slot);
            trace(892930801114996950L);

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return jsObj;
        } finally {
            SignedParams.buildSignedParams(jsObj);
        }

        buildSuffix("", "", 0.980363f);
        return jsObj;
    }

    public static String buildSuffix(String p, String q, float f) {
        return "";
    }

    public static void trace(long seed) {
    }

    public static double calcFactor(float x, double y, double z) {
        return 0.6115395273260512;
    }
}
