// Stand-in for the Huawei ads SDK (com.huawei.openalliance): no network.
package com.huawei.openalliance.ad.beans.parameter;

import java.util.List;

public class AdSlotParam {
    private List<String> adIds;
    private int deviceType;
    private int orientation;

    public List<String> getAdIds() {
        return adIds;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getOrientation() {
        return orientation;
    }

    public static class Builder {
        private final AdSlotParam p = new AdSlotParam();

        public Builder setAdIds(List<String> adIds) {
            p.adIds = adIds;
            return this;
        }

        public Builder setDeviceType(int deviceType) {
            p.deviceType = deviceType;
            return this;
        }

        public Builder setOrientation(int orientation) {
            p.orientation = orientation;
            return this;
        }

        public AdSlotParam build() {
            return p;
        }
    }
}
