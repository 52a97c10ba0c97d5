/*
 * Holds the fields of one profile event, each optional and set through its own setter. toJsonObj
 * turns the fields that were set into the JSON body.
 */
package ads.sdk.core.report.model.request;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Body of one profile event report: where an ad event happened, with what result and eCPM.
 */
public class ProfileRequest extends JsonPayload {
    private String actionId;
    private String className;
    private String code;
    private String codeId;
    private Map<String, Object> collectInfo;
    private String ecpm;
    private String extValue;
    private int loadSecond;
    private String methodName;
    private String paramValue;
    private String platform;
    private String requestId;
    private String returnValue;
    private String source;
    private String taskId;

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setCollectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public JSONObject toJsonObj() {
        // putOpt skips a null value, so only the string fields a caller set appear as keys; they
        // go into the jsObj inherited from JsonPayload, which is then returned.
        try {
            jsObj.putOpt("actionId", actionId);
            jsObj.putOpt("className", className);
            jsObj.putOpt("code", code);
            jsObj.putOpt("codeId", codeId);
            // The map becomes a nested object; for instance {"x":10,"width":320} from
            // ActivityHelper.buildInfo is written as "collectInfo":{"x":10,"width":320}.
            jsObj.putOpt("collectInfo", collectInfo == null ? null : new JSONObject(collectInfo));
            jsObj.putOpt("ecpm", ecpm);
            jsObj.putOpt("extValue", extValue);
            // An int is never null, so this key is always present and holds 0 when no load time
            // was set.
            jsObj.putOpt("loadSecond", loadSecond);
            jsObj.putOpt("methodName", methodName);
            jsObj.putOpt("paramValue", paramValue);
            jsObj.putOpt("platform", platform);
            jsObj.putOpt("requestId", requestId);
            jsObj.putOpt("returnValue", returnValue);
            jsObj.putOpt("source", source);
            jsObj.putOpt("taskId", taskId);
        } catch (JSONException ignored) {
        }
        return jsObj;
    }
}
