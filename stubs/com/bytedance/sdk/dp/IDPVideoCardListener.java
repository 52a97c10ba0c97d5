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
}
