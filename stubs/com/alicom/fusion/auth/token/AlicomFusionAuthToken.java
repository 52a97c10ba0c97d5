// Stand-in for the Alicom fusion (carrier one-click phone verification) SDK, a sign-in service that can't run here.
package com.alicom.fusion.auth.token;

public class AlicomFusionAuthToken {
    private String authToken;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
