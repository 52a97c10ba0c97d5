// Stand-in for the GroMore/CSJ ad SDK (com.bytedance.sdk.openadsdk): no network, ads answer through the SDK callbacks.
package com.bytedance.sdk.openadsdk;

public class ComplianceInfo {
}
