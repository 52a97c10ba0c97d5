/*
 * Plain holder for a snapshot of device environment checks: accessibility services, charging,
 * hook, root, Xposed, emulator, USB debugging, VPN and Wi-Fi flags, plus an OS version and md5 and
 * opt strings. Values are set one by one through setters and read back through getters. Nothing
 * here computes or validates them, and the flags do not constrain one another.
 */
package ads.model;

import java.util.List;

/**
 * 设备信息
 */
public class DeviceRiskInfo {


    /**
     * One accessibility service entry; its isEnabled records that service's own state, independent
     * of the outer isAccessibility flag.
     */
    public static class AccessibilityInfo {
        private String appName;
        private String desc;
        private boolean isEnabled;
        private String packageName;
        private String serviceName;

        public String getAppName() {
            return appName;
        }

        public String getDesc() {
            return desc;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }
    }


    /**
     * Nothing ties isAccessibility to accessibilityServices, so an enabled flag alongside a null
     * or empty list is possible.
     */
    private boolean isAccessibility;
    private List<AccessibilityInfo> accessibilityServices;

    private boolean isCharging;
    private boolean isHook;
    private String md5;
    private String opt;
    /**
     * Stored as a plain int; no mapping to release names happens here.
     */
    private int osVersion;
    private boolean isRoot;
    private boolean runInXposed;
    private boolean isSimulator;
    private boolean isUsbDebug;
    private boolean isVpn;
    private boolean isWifi;
    /**
     * Both list fields keep and return the caller's own list, so changes made to it after setting
     * show through the getters; each is null until set.
     */
    private List<String> xposedInfo;

    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public String getMd5() {
        return md5;
    }

    public String getOpt() {
        return opt;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isHook() {
        return isHook;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }


    public boolean isVpn() {
        return isVpn;
    }

    public boolean isWifi() {
        return isWifi;
    }


    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
    }


    public void setCharging(boolean charging) {
        isCharging = charging;
    }


    public void setHook(boolean hook) {
        isHook = hook;
    }


    public void setMd5(String md5) {
        this.md5 = md5;
    }


    public void setOpt(String opt) {
        this.opt = opt;
    }


    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }


    public void setRoot(boolean root) {
        isRoot = root;
    }


    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
    }


    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
    }


    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
    }


    public void setVpn(boolean vpn) {
        isVpn = vpn;
    }


    public void setWifi(boolean wifi) {
        isWifi = wifi;
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
    }

}
