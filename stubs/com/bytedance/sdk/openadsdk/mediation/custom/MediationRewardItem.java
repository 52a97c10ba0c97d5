// Stand-in for the GroMore custom-network adapter API: what an adapter reports is for the mediation, which no stand-in runs.
package com.bytedance.sdk.openadsdk.mediation.custom;

import java.util.Map;

public interface MediationRewardItem {
    boolean rewardVerify();

    float getAmount();

    String getRewardName();

    Map<String, Object> getCustomData();
}
