// Stand-in for the CSJ content SDK (com.bytedance.sdk.dp): what the host may read from the device.
package com.bytedance.sdk.dp;

public abstract class IDPPrivacyController {
    public boolean isCanUseOperatorInfo() {
        return true;
    }

    public boolean isCanUseOAID() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public boolean isCanUseICCID() {
        return true;
    }

    public boolean isCanUseMac() {
        return true;
    }

    public boolean isCanUseSerialNumber() {
        return true;
    }

    public boolean isCanUseGAID() {
        return true;
    }

    public String getImsi() {
        return null;
    }

    public String getAndroidId() {
        return null;
    }

    public String getImei() {
        return null;
    }

    public boolean isTeenagerMode() {
        return false;
    }
}
