// Stand-in for the CSJ content SDK (com.bytedance.sdk.dp): what a video card tells its host.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPVideoCardListener {
    public void onDPRequestStart(Map<String, Object> extraInfo) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> data) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> extraInfo) {
    }

    public void onDPClientShow(Map<String, Object> extraInfo) {
    }

    public void onDPItemClick(Map<String, Object> extraInfo) {
    }

    public void onDPClickAuthorName(Map<String, Object> extraInfo) {
    }

    public void onDPClickAvatar(Map<String, Object> extraInfo) {
    }

    public void onDPVideoPlay(Map<String, Object> extraInfo) {
    }

    public void onDPVideoPause(Map<String, Object> extraInfo) {
    }

    public void onDPVideoContinue(Map<String, Object> extraInfo) {
    }

    public void onDPVideoCompletion(Map<String, Object> extraInfo) {
    }

    public void onDPVideoOver(Map<String, Object> extraInfo) {
    }

    public void onDPLSwipeEnter() {
    }

    public void onDPClickLike(boolean isLiked, Map<String, Object> extraInfo) {
    }

    public void onDPClickComment(Map<String, Object> extraInfo) {
    }
}
