// Stand-in for the Alicom fusion (carrier one-click phone verification) SDK, a sign-in service that can't run here.
package com.alicom.fusion.auth;

/** Customizes the SDK's own verification page; the stand-in shows none. */
public interface AlicomFusionAuthUICallBack {
}
