// Stand-in for the Alicom fusion (carrier one-click phone verification) SDK, a sign-in service that can't run here.
package com.alicom.fusion.auth;

/** The app's answer to a half-way token check. */
public interface HalfWayVerifyResult {
    void verifyResult(boolean success);
}
