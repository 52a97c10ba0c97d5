// Stand-in for the Baidu ad SDK (com.baidu.mobads): no network.
package com.baidu.mobads.sdk.api;

/**
 * Neither setting reaches the feed in this stub, because CpuAdView ignores the param it is given.
 */
public class CPUWebAdRequestParam {
    private CpuLpFontSize lpFontSize = CpuLpFontSize.REGULAR;
    private String customUserId;

    public CpuLpFontSize getLpFontSize() {
        return lpFontSize;
    }

    public String getCustomUserId() {
        return customUserId;
    }

    public static class Builder {
        private final CPUWebAdRequestParam p = new CPUWebAdRequestParam();

        public Builder setLpFontSize(CpuLpFontSize size) {
            p.lpFontSize = size;
            return this;
        }

        public Builder setCustomUserId(String id) {
            p.customUserId = id;
            return this;
        }

        public CPUWebAdRequestParam build() {
            return p;
        }
    }
}
