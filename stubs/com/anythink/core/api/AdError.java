// Stand-in for the AnyThink ad SDK (com.anythink): no network, ads answer through the SDK listeners.
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getFullErrorInfo() {
        return "code:[" + code + "] desc:[" + desc + "]";
    }


    /** For the other stand-in packages: the error of a malformed request, or null. */
    public static AdError ofRequest(Object context, String placementId) {
        if (!ATSDK.isInited()) return new AdError("3001", "sdk not initialized");
        if (context == null || placementId == null || placementId.isEmpty()) return new AdError("2002", "placement id missing");
        return null;
    }
}
