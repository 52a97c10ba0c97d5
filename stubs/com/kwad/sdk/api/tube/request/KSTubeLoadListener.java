// Stand-in for the KS content SDK (com.kwad.sdk.api): the answer to a tube request.
package com.kwad.sdk.api.tube.request;

public interface KSTubeLoadListener {
    void onSuccess(KSTubeResult result);

    void onError(int code, String msg);
}
