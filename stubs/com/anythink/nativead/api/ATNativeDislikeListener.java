// Stand-in for the AnyThink ad SDK (com.anythink): no network, ads answer through the SDK listeners.
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeDislikeListener {
    void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo info);
}
