// Stand-in for the Noah ad SDK (com.noah): no network; ads answer through its listeners.
package com.noah.api.delegate;

public interface IVideoLifeCallback {
    void onVideoStart();

    void onVideoError();

    void onProgress(long progress, long total);

    void onVideoPause();

    void onVideoResume();

    void onVideoEnd();
}
