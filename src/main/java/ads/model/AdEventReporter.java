/*
 * Gathers the fields of one ad event, seeded from an AdSlotConfig and AdMeta or filled through
 * chained setters, and posts them as a ProfileRequest via ApiClient when report() runs. Setters
 * return the same instance, and the last value set wins. A list of method names limits report() to
 * one send per name for every reporter sharing that list, and clone() passes the same list on.
 */
package ads.model;

import android.os.SystemClock;
import android.text.TextUtils;

import ads.sdk.core.report.model.request.ProfileRequest;

import app.util.JsonUtils;

import app.http.Response;

import app.api.ApiClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AdEventReporter {
    private String actionId;
    private String taskId;
    private String codeId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String platform;
    private String extValue;
    private String ecpm;
    private String source;
    private String requestId;
    /**
     * Set only by the three-argument create, from SystemClock.uptimeMillis(); stays 0 for
     * instances made by create() or clone().
     */
    private long beginTime;
    private int loadSecond;
    /**
     * Fresh for each instance, but methodList() and clone() can make several reporters share one
     * list.
     */
    private List<String> methodNameList = new ArrayList<>();

    private int type;
    //采集信息
    private Map<String, Object> collectInfo;

    private AdEventReporter() {

    }

    /**
     * adSlotConfig is dereferenced at once and must be non-null; a null adMeta leaves codeId and
     * platform null until their setters are called.
     */
    public static AdEventReporter create(AdSlotConfig adSlotConfig, int eventType, AdMeta adMeta) {
        AdEventReporter adEventReporter = new AdEventReporter();
        adEventReporter.actionId = adSlotConfig.getActionId();
        adEventReporter.taskId = adSlotConfig.getTaskId();
        adEventReporter.code = adSlotConfig.getAdCode();
        adEventReporter.type = eventType;
        adEventReporter.beginTime = SystemClock.uptimeMillis();

        if (adMeta != null) {
            adEventReporter.codeId = adMeta.getAdId();
            adEventReporter.platform = adMeta.getChannel();
        }
        return adEventReporter;
    }

    public static AdEventReporter create() {
        return new AdEventReporter();
    }

    public AdEventReporter actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public AdEventReporter className(String className) {
        this.className = className;
        return this;
    }

    public AdEventReporter code(String code) {
        this.code = code;
        return this;
    }

    public AdEventReporter codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public AdEventReporter collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        return this;
    }

    public AdEventReporter ecpm(String ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    public AdEventReporter extValue(String extValue) {
        this.extValue = extValue;
        return this;
    }

    public AdEventReporter loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        return this;
    }

    /**
     * Stores the given list itself; a null list makes the next report() throw inside its try block
     * and send nothing.
     */
    public AdEventReporter methodList(List methodNameLists) {
        this.methodNameList = methodNameLists;
        return this;
    }

    public AdEventReporter methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public AdEventReporter paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public AdEventReporter platform(String platform) {
        this.platform = platform;
        return this;
    }

    /**
     * The name is recorded before the request is built, so a later call with the same name is
     * skipped even if this send throws; a null methodName counts as a name too. Exceptions are
     * caught and printed, never passed to the caller. Example: two clones with methodName "onShow"
     * share one list, so the first report() posts and the second returns at once.
     */
    public void report() {
        try {
            // 同一方法名只上报一次
            if (methodNameList.contains(methodName)) {
                return;
            }
            methodNameList.add(methodName);
            ProfileRequest profileRequest = new ProfileRequest();
            profileRequest.setCodeId(codeId);
            profileRequest.setActionId(actionId);
            profileRequest.setTaskId(taskId);
            profileRequest.setClassName(className);
            profileRequest.setMethodName(methodName);
            // A blank paramValue is sent as an empty string; the other string fields pass through
            // even when null.
            profileRequest.setParamValue(JsonUtils.isBlank(paramValue) ? "" : paramValue);
            profileRequest.setReturnValue(returnValue);
            profileRequest.setCode(code);
            profileRequest.setPlatform(platform);
            profileRequest.setExtValue(extValue);
            profileRequest.setSource(source);
            // ecpm and requestId are set only when neither is null nor empty; otherwise those
            // request fields are left untouched.
            if (!TextUtils.isEmpty(ecpm)) {
                profileRequest.setEcpm(ecpm);
            }
            if (!TextUtils.isEmpty(requestId)) {
                profileRequest.setRequestId(requestId);
            }
            profileRequest.setLoadSecond(loadSecond);
            profileRequest.setCollectInfo(collectInfo);
            // The response is ignored and no error listener is given, so nothing here reacts to
            // the outcome of the post.
            ApiClient.getInstance().postProfile(profileRequest, new Response.SuccessListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AdEventReporter requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public AdEventReporter returnValue(String returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    public AdEventReporter source(String source) {
        this.source = source;
        return this;
    }

    public AdEventReporter taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getType() {
        return type;
    }

    /**
     * Copies most fields into a new reporter but shares methodNameList and collectInfo by
     * reference; type, beginTime, loadSecond and source are not carried over and stay 0 or null.
     */
    @Override
    public AdEventReporter clone() {
        return create()
                .codeId(codeId)
                .actionId(actionId)
                .taskId(taskId)
                .className(className)
                .methodName(methodName)
                .paramValue(paramValue)
                .returnValue(returnValue)
                .code(code)
                .platform(platform)
                .extValue(extValue)
                .ecpm(ecpm)
                .requestId(requestId)
                .methodList(methodNameList)
                .collectInfo(collectInfo);
    }
}
