/*
 * Builds a signed event report. It holds an event name plus a config object with the SDK name,
 * slot id and any sensor readings; that object is turned into a string inside the locale-filled
 * jsObj. Call setEventName and setSensorData before toJsonObj, which reads both fields on each
 * call. The static helpers keep no state and their results are discarded.
 */
package ads.sdk.core.report.model.request;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdkManager;
import app.config3.AdConfigManager;
import app.util.JsonUtils;
import app.util.SignedParams;

import codec.StringDecoder;

public class EventReport extends JsonPayload {
    private JSONObject sensorData;
    private String eventName;

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    /**
     * Returns a fixed type label that does not depend on any instance state.
     */
    public static String eventType() {

        return "ciie";
    }



    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
    }

    /*
     * 将扩展信息参数，追加到预定好的参数中去
     */
    private JSONObject writeToJson(JSONObject reportFields, JSONObject sensorData) {
        // With null sensor data the fields are returned unchanged. Keys already present win: the
        // SDK name and slot are written first, so a sensor entry with either key is dropped. On a
        // JSONException, the keys copied so far are kept.
        if (sensorData == null) return reportFields;
        try {
            checkReady(0.7244483f);
            Iterator<String> iterator = sensorData.keys();
            while (iterator.hasNext()) {
                calcScore(0.7204953f);
                String key = iterator.next();
                Object value = sensorData.opt(key);
                if (!reportFields.has(key)) {
                    reportFields.put(key, value);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return reportFields;
        }

        checkReady(0.8817729f);

        return reportFields;
    }

    /**
     * If eventName was never set it is null, and org.json then removes that key instead of storing
     * a value. Every exception is caught and printed, and signing runs in finally, so a partly
     * built object can be returned signed.
     */
    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject jsonObject = AdConfigManager.create();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());
            String slot = AdSdkManager.getInstance().appConfig.getSlotId();
            checkReady(0.09818882f);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(slot) ? "" : slot);
            jsonObject = writeToJson(jsonObject, sensorData);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.toString());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);

            computeCode(-8124572326956734469L, 743730956);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            SignedParams.buildSignedParamsSafe(jsObj);
        }
        return jsObj;
    }

    public static boolean checkReady(float f) {
        return true;
    }

    public static double calcScore(float s) {
        return 0.7205128920091133;
    }

    public static int computeCode(long magic, int mask) {
        return -614154555;
    }

    public static float calcWeight(long seed, double mul) {
        return 0.06400174f;
    }

}
