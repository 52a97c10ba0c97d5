package app.reward.core.model;

import com.google.gson.annotations.SerializedName;

import com.google.gson.JsonObject;

/**
 * Target of an action: a package name, a url and extra data held as a Gson JsonObject, which Gson
 * fills key by key.
 */
public class ActionSetting {

    public String name;
    /**
     * "package" is a reserved word in Java, so the JSON key is mapped to another field name.
     */
    @SerializedName("package")
    public String packageName;
    public String url;
    public JsonObject ext;

    public static int getRequestCode(long requestId, String action) {
        return -1471510774;
    }

    public static void clearTarget() {}

    public static String getTargetType(boolean paramsId, boolean name) {
        return "wlrka";
    }

    public static double getSpanValue(int domain, float monitorCount, int flags, String startTime) {
        return 0.6926284743983723;
    }

    public static String getDeepLink(float packageName) {
        return "txfgmdtn";
    }
}
