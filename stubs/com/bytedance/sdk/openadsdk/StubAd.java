// Stand-in for the GroMore/CSJ ad SDK (com.bytedance.sdk.openadsdk): no network, ads answer through the SDK callbacks.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** What every stand-in ad shares: its slot, the bidding price it was given and its mediation manager. */
abstract class StubAd implements TTClientBidding {
    final AdSlot slot;
    final String requestId = UUID.randomUUID().toString();
    Double price;
    Double winPrice;
    String lossReason;
    boolean destroyed;
    final Manager manager = new Manager();

    StubAd(AdSlot slot) {
        this.slot = slot;
    }

    @Override
    public void setPrice(Double ecpm) {
        price = ecpm;
    }

    @Override
    public void win(Double secondPrice) {
        winPrice = secondPrice;
    }

    @Override
    public void loss(Double ecpm, String lossWinnerRequestId, String lossReason) {
        this.lossReason = lossReason;
    }

    MediationAdEcpmInfo ecpmInfo() {
        String ecpm = price == null ? "0" : String.valueOf(price);
        // Every ad reports "pangle" as its source network and an ecpm of "0" until setPrice is
        // called; the SDK reports the network and price the ad actually won with.
        return new MediationAdEcpmInfo("pangle", null, slot.getCodeId(), ecpm, 0, requestId);
    }

    public void destroy() {
        destroyed = true;
    }

    class Manager implements MediationRewardManager, MediationFullScreenManager, MediationNativeManager {
        @Override
        public boolean isReady() {
            return !destroyed;
        }

        @Override
        public MediationAdEcpmInfo getBestEcpm() {
            return ecpmInfo();
        }

        @Override
        public List<MediationAdEcpmInfo> getCacheList() {
            return Collections.singletonList(ecpmInfo());
        }

        @Override
        public MediationAdEcpmInfo getShowEcpm() {
            return ecpmInfo();
        }

        @Override
        public void destroy() {
            StubAd.this.destroy();
        }

        @Override
        public boolean isExpress() {
            return StubAd.this instanceof TTNativeExpressAd;
        }

        @Override
        public boolean hasDislike() {
            return false;
        }
    }
}
