// Stand-in for the CSJ content SDK (com.bytedance.sdk.dp): what a drama player tells its host.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPDramaListener {

    /** Told by the host when a blocked episode has been unlocked. */
    public interface Callback {
        void onDramaRewardArrived();
    }

    public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> extraMap) {
        return false;
    }

    public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> extraMap) {
    }

    public void onDPPageChange(int index, Map<String, Object> extraInfo) {
    }

    public void onDPVideoPlay(Map<String, Object> extraInfo) {
    }

    public void onDPVideoPause(Map<String, Object> extraInfo) {
    }

    public void onDPVideoContinue(Map<String, Object> extraInfo) {
    }

    public void onDPVideoCompletion(Map<String, Object> extraInfo) {
    }

    public void onDPRequestStart(Map<String, Object> extraInfo) {
    }

    public void onDPRequestSuccess(java.util.List<Map<String, Object>> data) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> extraInfo) {
    }

    public void onDramaSwitch(Map<String, Object> extraInfo) {
    }
}
