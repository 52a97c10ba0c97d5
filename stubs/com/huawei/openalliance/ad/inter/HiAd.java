// Stand-in for the Huawei ads SDK (com.huawei.openalliance): no network.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

public final class HiAd implements IHiAd {
    private static final HiAd INSTANCE = new HiAd();
    boolean userInfoEnabled;
    int activateStyle;
    boolean installedNotify;

    private HiAd() {
    }

    public static IHiAd getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Does nothing in this stub, unlike the Huawei SDK, where this call sets up its logging.
     */
    @Override
    public void initLog(boolean enable, int level) {
    }

    @Override
    public void setAppInstalledNotify(boolean notify) {
        installedNotify = notify;
    }

    @Override
    public void setAppActivateStyle(int style) {
        activateStyle = style;
    }

    @Override
    public void enableUserInfo(boolean enable) {
        userInfoEnabled = enable;
    }
}
